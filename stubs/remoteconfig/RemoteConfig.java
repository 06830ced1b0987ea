// Stand-in for the remote config service: keeps its key/values in memory, defaults first, then activated values.
package remoteconfig;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class RemoteConfig {
    private static final RemoteConfig instance = new RemoteConfig();

    private final Map<String, String> defaults = new ConcurrentHashMap<>();
    private final Map<String, String> activated = new ConcurrentHashMap<>();

    public static RemoteConfig getInstance() {
        return instance;
    }

    public void setDefaults(Map<String, ?> values) {
        defaults.clear();
        for (Map.Entry<String, ?> entry : values.entrySet()) {
            defaults.put(entry.getKey(), String.valueOf(entry.getValue()));
        }
    }

    public void activate(Map<String, ?> fetched) {
        activated.clear();
        for (Map.Entry<String, ?> entry : fetched.entrySet()) {
            activated.put(entry.getKey(), String.valueOf(entry.getValue()));
        }
    }

    public String getString(String key) {
        String value = activated.get(key);
        if (value == null) {
            value = defaults.get(key);
        }
        return value == null ? "" : value;
    }

    public boolean getBoolean(String key) {
        String value = getString(key).toLowerCase();
        return value.equals("true") || value.equals("1") || value.equals("yes") || value.equals("on");
    }

    public boolean isEnabled(String key) {
        return getBoolean(key);
    }
}
