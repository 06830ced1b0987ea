// Stand-in for the ad SDK's event target holder (shortened name).
package com.google.android.gms.internal.ads;

public class n4 {
    public final Object b;

    public n4(Object b) {
        this.b = b;
    }
}
