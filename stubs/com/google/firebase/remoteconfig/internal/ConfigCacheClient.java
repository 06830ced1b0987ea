// Stands for Firebase Remote Config's ConfigCacheClient: holds one config container.
package com.google.firebase.remoteconfig.internal;

import tasks.PendingResults;
import tasks.PendingTask;

public final class ConfigCacheClient {
    private b container;

    public synchronized PendingTask put(b value) {
        // Memory only; the real client also writes the container to file storage.
        container = value;
        return PendingResults.forResult(value);
    }

    public synchronized PendingTask b() {
        return PendingResults.forResult(container);
    }
}
