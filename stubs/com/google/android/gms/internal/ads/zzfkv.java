// Stand-in for OMID's device types (shortened name).
package com.google.android.gms.internal.ads;

public enum zzfkv {
    MOBILE, CTV, OTHER
}
