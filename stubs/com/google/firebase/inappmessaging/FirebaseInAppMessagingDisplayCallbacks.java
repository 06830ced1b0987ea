// Stand-in for Firebase In-App Messaging's display callbacks: told when a message was seen.
package com.google.firebase.inappmessaging;

public interface FirebaseInAppMessagingDisplayCallbacks {
    void impressionDetected();
}
