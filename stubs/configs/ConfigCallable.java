// Stands for Firebase Remote Config's setConfigSettingsAsync callable: stores the settings in the metadata.
package configs;

import java.util.concurrent.Callable;

public final class ConfigCallable implements Callable<Void> {
    private final int kind;
    private final RemoteConfigClient client;
    private final ConfigSettings settings;

    public ConfigCallable(int kind, RemoteConfigClient client, ConfigSettings settings) {
        this.kind = kind;
        this.client = client;
        this.settings = settings;
    }

    @Override
    public Void call() {
        // Stores only the minimum fetch interval; the real call also stores the fetch timeout.
        client.fetchHandler.g.a.putLong("minimum_fetch_interval_in_seconds", settings.minimumFetchIntervalInSeconds);
        return null;
    }
}
