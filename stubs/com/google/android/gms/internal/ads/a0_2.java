// Stand-in for OMID's output device state (shortened name): 1 when a CTV has no output device.
package com.google.android.gms.internal.ads;

public final class a0_2 {
    public static int b = 2;
}
