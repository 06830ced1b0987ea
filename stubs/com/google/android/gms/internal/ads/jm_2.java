// Stand-in for the media player's renderers factory (shortened name): the context it builds from.
package com.google.android.gms.internal.ads;

import android.content.Context;

public class jm_2 {
    public final Context c;

    public jm_2(Context c) {
        this.c = c;
    }
}
