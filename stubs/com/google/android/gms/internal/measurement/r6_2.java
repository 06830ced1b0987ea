// Stand-in for a measurement flag holder: a supplier of its flag values, kept in memory.
package com.google.android.gms.internal.measurement;

public final class r6_2 {
    public static final r6_2 b = new r6_2();

    static {
        pd.H_2.a.add(b);
    }

    public static final class Flags {
        public volatile Object value = Boolean.FALSE;

        public Object b() {
            return value;
        }
    }

    private final Flags flags = new Flags();

    public Flags get() {
        return flags;
    }
}
