// Stand-in for the ad SDK's ad request task (shortened name).
package com.google.android.gms.internal.ads;

import pending.PendingAdResult;

public interface TR {
    PendingAdResult zza();
}
