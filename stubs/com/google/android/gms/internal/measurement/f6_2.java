// Stand-in for a measurement flag holder: its shared instance's supplier holds one g6_2.
package com.google.android.gms.internal.measurement;

public final class f6_2 {
    public static final f6_2 b = new f6_2();

    /** A supplier of one fixed instance. */
    public static final class InstanceSupplier {
        public final Object a;

        InstanceSupplier(Object a) {
            this.a = a;
        }
    }

    public final InstanceSupplier a = new InstanceSupplier(new g6_2());
}
