// Stand-in for Firebase Cloud Messaging: registers once and hands out the registration token in a task.
package com.google.firebase.messaging;

import com.google.firebase.installations.FirebaseInstallations;
import java.util.UUID;
import tasks.PendingTask;

public class FirebaseMessaging {
    private static final FirebaseMessaging instance = new FirebaseMessaging();
    private String token;

    public static FirebaseMessaging getInstance() {
        return instance;
    }

    public synchronized PendingTask getToken() {
        if (token == null) {
            String installationId = (String) FirebaseInstallations.getInstance().getId().getResult();
            token = installationId + ":" + UUID.randomUUID().toString().replace("-", "");
        }
        return PendingTask.forResult(token);
    }
}
