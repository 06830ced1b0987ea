// Stand-in for a measurement flag holder: its shared instance's supplier holds one L5_2.
package com.google.android.gms.internal.measurement;

public final class K5_2 {
    public static final K5_2 b = new K5_2();

    /** A supplier of one fixed instance. */
    public static final class InstanceSupplier {
        public final Object a;

        InstanceSupplier(Object a) {
            this.a = a;
        }
    }

    public final InstanceSupplier a = new InstanceSupplier(new L5_2());
}
