// Stand-in for the media player's renderer event listener (shortened name).
package com.google.android.gms.internal.ads;

public interface u20 {
}
