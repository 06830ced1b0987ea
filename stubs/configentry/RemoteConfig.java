// Stands for FirebaseRemoteConfig.getInstance(): the one remote config client.
package configentry;

import configs.RemoteConfigClient;

public final class RemoteConfig {
    private static RemoteConfigClient instance;

    private RemoteConfig() {}

    public static synchronized RemoteConfigClient instance() {
        if (instance == null) {
            instance = new RemoteConfigClient();
        }
        return instance;
    }
}
