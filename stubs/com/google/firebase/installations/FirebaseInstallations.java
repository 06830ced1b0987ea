// Stand-in for Firebase Installations: makes this app install's random id once and hands it out in a task.
package com.google.firebase.installations;

import android.util.Base64;
import java.security.SecureRandom;
import tasks.PendingTask;

public class FirebaseInstallations {
    private static final FirebaseInstallations instance = new FirebaseInstallations();
    private String id;

    public static FirebaseInstallations getInstance() {
        return instance;
    }

    public synchronized PendingTask getId() {
        if (id == null) {
            byte[] bytes = new byte[16];
            new SecureRandom().nextBytes(bytes);
            id = Base64.encodeToString(bytes, Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING).substring(0, 22);
        }
        return PendingTask.forResult(id);
    }
}
