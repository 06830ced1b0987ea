// Stand-in for OMID's logger (shortened name).
package com.google.android.gms.internal.ads;

import android.util.Log;

public final class NU {
    public static void f(String message, Exception e) {
        Log.e("OMIDLIB", message, e);
    }
}
