// Stand-in for Guava's splitting strategy (shortened name): the pieces of a sequence.
package com.google.android.gms.internal.ads;

import java.util.Iterator;
import splitting.TextSplitter;

public interface fP {
    Iterator<?> b(TextSplitter splitter, CharSequence sequence);
}
