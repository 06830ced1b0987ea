// Stands for Firebase Remote Config's ConfigFetchHandler: fetches the server's values into the fetched cache.
package com.google.firebase.remoteconfig.internal;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;

import org.json.JSONObject;

import tasks.PendingResults;
import tasks.PendingTask;

public final class ConfigFetchHandler {
    public static final long i = 43200L;

    public enum FetchType {
        BASE("BASE"),
        REALTIME("REALTIME");

        public final String value;

        FetchType(String value) {
            this.value = value;
        }
    }

    public final Executor c;
    public final ConfigCacheClient e;
    public final ConfigMetadataClient g;
    public final Map<String, String> h = new HashMap<>();
    /** The values the server answers with; null when the server can't be reached. */
    public Map<String, String> serverValues = new HashMap<>();
    public Map<String, String> lastFetchHeaders;

    public ConfigFetchHandler(Executor executor, ConfigCacheClient fetchedCache, ConfigMetadataClient metadata) {
        this.c = executor;
        this.e = fetchedCache;
        this.g = metadata;
    }

    /** Fetches unless the cached values are younger than the minimum fetch interval. */
    public PendingTask fetchIfCacheExpired(PendingTask cached, long minimumFetchIntervalInSeconds, Map<String, String> headers) {
        long now = System.currentTimeMillis();
        b current = cached.isSuccessful() ? (b) cached.getResult() : null;
        if (current != null && now < current.fetchTime + minimumFetchIntervalInSeconds * 1000L) {
            return PendingResults.forResult(current);
        }
        lastFetchHeaders = new HashMap<>(headers);
        // Reads serverValues instead of calling the server, where null gives a failed task, and
        // applies no throttling or backoff, unlike the real handler.
        if (serverValues == null) {
            return PendingTask.forException(new Exception("The server could not be reached."));
        }
        try {
            b.Builder builder = b.c();
            builder.a = new JSONObject(serverValues);
            builder.fetchTime = now;
            return e.put(builder.a());
        } catch (Exception error) {
            return PendingTask.forException(error);
        }
    }
}
