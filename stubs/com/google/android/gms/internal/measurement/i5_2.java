// Stand-in for a measurement flag holder: a supplier of the flag values, registered in pd.H_2.a, with in-memory values.
package com.google.android.gms.internal.measurement;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class i5_2 {
    public static final i5_2 b = new i5_2();

    static {
        pd.H_2.a.add(b);
    }

    public static final class Flags {
        public final Map<String, Object> values = new ConcurrentHashMap<>();

        /**
         * These flag values are fixed defaults held in a map, not read from Play services' stored
         * configuration.
         */
        Flags() {
            values.put("measurement.max_events", 500L);
            values.put("measurement.enabled", Boolean.TRUE);
            values.put("Y", Boolean.FALSE);
            values.put("a0", 0L);
            values.put("M", Boolean.FALSE);
            values.put("P", Boolean.FALSE);
        }

        public long m0() {
            return ((Number) values.get("measurement.max_events")).longValue();
        }

        public Object C() {
            return values.get("measurement.enabled");
        }

        public Object Y() {
            return values.get("Y");
        }

        public long a0() {
            return ((Number) values.get("a0")).longValue();
        }

        public Object M() {
            return values.get("M");
        }

        public Object P() {
            return values.get("P");
        }
    }

    private final Flags flags = new Flags();

    public Flags get() {
        return flags;
    }
}
