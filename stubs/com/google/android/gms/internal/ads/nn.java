// Stand-in for the media player's audio processor (shortened name).
package com.google.android.gms.internal.ads;

public interface nn {
}
