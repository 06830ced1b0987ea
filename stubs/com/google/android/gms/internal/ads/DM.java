// Stand-in for the ad SDK's future task (shortened name).
package com.google.android.gms.internal.ads;

import futures.ResultFuture;

public interface DM {
    ResultFuture zza() throws WJ;
}
