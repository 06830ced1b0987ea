// Stand-in for the media player's codec adapter factory (shortened name).
package com.google.android.gms.internal.ads;

import android.content.Context;

public class D40 {
    public final Context context;

    public D40(Context context) {
        this.context = context;
    }
}
