// Stand-in for the Google Mobile Ads SDK's provider interface (shortened name).
package com.google.android.gms.internal.ads;

public interface Q10<T> {
    T zzb();
}
