// Stand-in for the ad SDK's event timeline (shortened name): each event with its time and target, in order.
package com.google.android.gms.internal.ads;

import java.util.ArrayList;
import java.util.List;

public final class YS {
    public static final List<Object[]> events = new ArrayList<>();

    public static synchronized void i(long time, CA event, Object target) {
        events.add(new Object[] {time, event, target});
    }
}
