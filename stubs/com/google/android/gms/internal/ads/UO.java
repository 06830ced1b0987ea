// Stand-in for Guava's JdkPattern (shortened name): the compiled pattern.
package com.google.android.gms.internal.ads;

import java.util.regex.Pattern;

public class UO {
    public final Pattern b;

    public UO(Pattern b) {
        this.b = b;
    }
}
