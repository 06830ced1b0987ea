// Stands for Firebase Remote Config's FirebaseRemoteConfigSettings.
package configs;

public final class ConfigSettings {
    /**
     * There is no fetch timeout, unlike FirebaseRemoteConfigSettings.
     */
    public final long minimumFetchIntervalInSeconds;

    public ConfigSettings(Builder builder) {
        this.minimumFetchIntervalInSeconds = builder.minimumFetchIntervalInSeconds;
    }

    public static final class Builder {
        public long minimumFetchIntervalInSeconds;
    }
}
