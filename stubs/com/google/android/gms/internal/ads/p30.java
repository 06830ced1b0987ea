// Stand-in for the media player's event source (shortened name).
package com.google.android.gms.internal.ads;

public class p30 {
}
