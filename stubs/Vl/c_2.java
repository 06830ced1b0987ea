// Stand-in for joda-time's DateTimeUtils under its shortened name: the system clock.
package Vl;

import org.joda.time.DateTimeUtils;

public final class c_2 {
    public static final DateTimeUtils.MillisProvider a = DateTimeUtils.SYSTEM_MILLIS_PROVIDER;
}
