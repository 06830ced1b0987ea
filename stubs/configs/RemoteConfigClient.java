// Stands for FirebaseRemoteConfig: in-memory defaults, fetched and activated values, settings and listeners.
package configs;

import com.google.firebase.remoteconfig.internal.ConfigCacheClient;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;
import com.google.firebase.remoteconfig.internal.ConfigMetadataClient;
import com.google.firebase.remoteconfig.internal.b;

import java.util.Locale;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import tasks.PendingResults;
import tasks.PendingTask;

public final class RemoteConfigClient {
    public final Executor executor = Executors.newSingleThreadExecutor();
    public final ConfigCacheClient defaultsCache = new ConfigCacheClient();
    public final ConfigCacheClient fetchedCache = new ConfigCacheClient();
    public final ConfigCacheClient activatedCache = new ConfigCacheClient();
    public final ConfigFetchHandler fetchHandler =
            new ConfigFetchHandler(executor, fetchedCache, new ConfigMetadataClient());
    public final ConfigRealtimeHandler listenerRegistry = new ConfigRealtimeHandler();

    /** Makes the fetched values the active ones; true when there was something new to activate. */
    public PendingTask activate() {
        b fetched = (b) fetchedCache.b().getResult();
        b active = (b) activatedCache.b().getResult();
        if (fetched == null || (active != null && active.fetchTime >= fetched.fetchTime)) {
            return PendingResults.forResult(false);
        }
        activatedCache.put(fetched);
        return PendingResults.forResult(true);
    }

    public static RemoteConfigClient getInstance() {
        return configentry.RemoteConfig.instance();
    }

    /** The active value of key, else its default, else "". */
    public String getString(String key) {
        for (ConfigCacheClient cache : new ConfigCacheClient[] {activatedCache, defaultsCache}) {
            b container = (b) cache.b().getResult();
            if (container != null && container.configs.has(key)) {
                return container.configs.optString(key);
            }
        }
        return "";
    }

    public boolean getBoolean(String key) {
        String value = getString(key).toLowerCase(Locale.ROOT);
        // Accepts fewer true forms than Firebase, which also takes "t" and "y",
        // case-insensitively.
        return value.equals("true") || value.equals("1") || value.equals("yes") || value.equals("on");
    }

    public boolean isEnabled(String key) {
        return getBoolean(key);
    }
}
