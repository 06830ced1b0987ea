// Stand-in for the ad SDK's task failure (shortened name): wraps the cause.
package com.google.android.gms.internal.ads;

public class WJ extends Exception {
    public WJ(Throwable cause) {
        super(cause);
    }
}
