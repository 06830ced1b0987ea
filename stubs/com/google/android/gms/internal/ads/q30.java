// Stand-in for the media player's metadata listener (shortened name).
package com.google.android.gms.internal.ads;

public interface q30 {
    void i(Ml_2 metadata);
}
