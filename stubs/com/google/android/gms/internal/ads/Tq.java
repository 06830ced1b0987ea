// Stand-in for the ad SDK's timed event callback (shortened name).
package com.google.android.gms.internal.ads;

public interface Tq {
    void c(long time, CA event);
}
