// Stand-in for the Google Mobile Ads SDK's flag store (shortened name): flag values by key.
package com.google.android.gms.internal.ads;

import java.util.HashMap;
import java.util.Map;

public class Ic_2 {
    public final Map<String, String> flags = new HashMap<>();

    public String b(String key, String defaultValue) {
        String value = flags.get(key);
        return value != null ? value : defaultValue;
    }
}
