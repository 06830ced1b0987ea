// Stands for Firebase Remote Config's fetch continuation: fetches unless the cached values are fresh.
package fetching;

import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;

import java.util.Map;

import app.tasks.Continuation;
import tasks.PendingTask;

public final class FetchContinuation implements Continuation {
    private final ConfigFetchHandler handler;
    private final long minimumFetchIntervalInSeconds;
    private final Map<String, String> headers;

    public FetchContinuation(ConfigFetchHandler handler, long minimumFetchIntervalInSeconds, Map<String, String> headers) {
        this.handler = handler;
        this.minimumFetchIntervalInSeconds = minimumFetchIntervalInSeconds;
        this.headers = headers;
    }

    @Override
    public Object then(PendingTask task) {
        return handler.fetchIfCacheExpired(task, minimumFetchIntervalInSeconds, headers);
    }
}
