// Stands for Firebase Remote Config's ConfigMetadataClient: the stored fetch settings.
package com.google.firebase.remoteconfig.internal;

import java.util.HashMap;
import java.util.Map;

public final class ConfigMetadataClient {
    public final Values a = new Values();

    public static final class Values {
        /**
         * Held in memory; the real client keeps these in SharedPreferences.
         */
        private final Map<String, Long> longs = new HashMap<>();

        public synchronized long getLong(String key, long defaultValue) {
            Long value = longs.get(key);
            return value != null ? value : defaultValue;
        }

        public synchronized void putLong(String key, long value) {
            longs.put(key, value);
        }
    }
}
