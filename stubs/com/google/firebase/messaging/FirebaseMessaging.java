// Stand-in for Firebase Messaging: an in-memory client that issues a registration token.
package com.google.firebase.messaging;

import java.util.UUID;

import tasks.PendingTask;

public class FirebaseMessaging {
    public static a_2 l = new a_2();
    private static FirebaseMessaging instance;

    public static synchronized FirebaseMessaging getInstance() {
        if (instance == null) instance = new FirebaseMessaging();
        return instance;
    }

    public PendingTask getToken() {
        g();
        return PendingTask.forResult(l.token);
    }

    /** Makes sure a registration token is kept, issuing one when there is none. */
    public void g() {
        synchronized (FirebaseMessaging.class) {
            // A random UUID is made locally here, whereas Firebase Messaging gets the token from
            // its backend.
            if (l.token == null) l.token = UUID.randomUUID().toString();
        }
    }
}
