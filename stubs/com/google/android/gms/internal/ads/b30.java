// Stand-in for the media player's playback info (shortened name).
package com.google.android.gms.internal.ads;

public class b30 {
    public int l;
    public boolean g;
}
