// Stand-in for the media player's listener (shortened name).
package com.google.android.gms.internal.ads;

public interface wd_2 {
    void k();

    void zzb();
}
