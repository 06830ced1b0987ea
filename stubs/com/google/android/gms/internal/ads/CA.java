// Stand-in for the ad SDK's timed event (shortened name).
package com.google.android.gms.internal.ads;

public class CA {
}
