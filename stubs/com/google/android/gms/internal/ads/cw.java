// Stand-in for the ad SDK's listener event (shortened name): run against one listener.
package com.google.android.gms.internal.ads;

public interface cw {
    void a_6(Object listener);
}
