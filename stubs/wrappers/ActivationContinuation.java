// Stands for Firebase Remote Config's fetchAndActivate step that activates after a fetch.
package wrappers;

import configs.RemoteConfigClient;
import tasks.PendingTask;
import tasks.SuccessContinuation;

public final class ActivationContinuation implements SuccessContinuation {
    private final RemoteConfigClient remoteConfig;

    public ActivationContinuation(RemoteConfigClient remoteConfig) {
        this.remoteConfig = remoteConfig;
    }

    @Override
    public PendingTask then(Object result) {
        return remoteConfig.activate();
    }
}
