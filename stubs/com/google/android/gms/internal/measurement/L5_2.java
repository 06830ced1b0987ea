// Stand-in for a measurement flag set: zza gives its flag value, kept in memory.
package com.google.android.gms.internal.measurement;

public final class L5_2 implements pd.F_2 {
    public volatile Object value = Boolean.FALSE;

    @Override
    public Object zza() {
        return value;
    }
}
