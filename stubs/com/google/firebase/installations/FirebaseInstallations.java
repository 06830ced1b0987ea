// Stand-in for Firebase Installations: an in-memory client that issues one installation id and token.
package com.google.firebase.installations;

import installations.InstallationIds;

import java.util.UUID;

import tasks.PendingTask;

public class FirebaseInstallations implements InstallationIds {
    private static FirebaseInstallations instance;
    private String id;
    private String token;

    public static synchronized FirebaseInstallations getInstance() {
        if (instance == null) instance = new FirebaseInstallations();
        return instance;
    }

    @Override
    public synchronized PendingTask getId() {
        if (id == null) id = UUID.randomUUID().toString().replace("-", "").substring(0, 22);
        return PendingTask.forResult(id);
    }

    /**
     * The token here never expires or refreshes, unlike Firebase Installations, which renews its
     * auth tokens.
     */
    @Override
    public synchronized PendingTask getToken() {
        if (token == null) token = UUID.randomUUID().toString();
        return PendingTask.forResult(token);
    }
}
