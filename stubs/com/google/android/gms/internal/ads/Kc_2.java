// Stand-in for the Google Mobile Ads SDK's flag store holder (shortened name): the set-up store and its fallback.
package com.google.android.gms.internal.ads;

import java.util.concurrent.atomic.AtomicReference;

public class Kc_2 {
    public static final AtomicReference<Ic_2> a = new AtomicReference<>();

    public static volatile Kc_2 fallback;

    public static Kc_2 a() {
        return fallback;
    }

    /** Told when a flag is read before the flag store is set up. */
    public void zza() {
    }
}
