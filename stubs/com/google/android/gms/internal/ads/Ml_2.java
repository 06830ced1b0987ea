// Stand-in for the media player's media metadata (shortened name): its value.
package com.google.android.gms.internal.ads;

public class Ml_2 {
    public Object a;
}
