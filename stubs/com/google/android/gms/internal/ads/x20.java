// Stand-in for the media player's constants (shortened name).
package com.google.android.gms.internal.ads;

public final class x20 {
    public static final int L0 = 0;
}
