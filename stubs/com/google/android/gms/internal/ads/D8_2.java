// Stand-in for the media player's assertions (shortened name).
package com.google.android.gms.internal.ads;

public final class D8_2 {
    public static void l(boolean expression) {
        if (!expression) {
            throw new IllegalStateException();
        }
    }
}
