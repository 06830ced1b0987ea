// Stand-in for Firebase Messaging's shortened token store: keeps the registration token.
package com.google.firebase.messaging;

public final class a_2 {
    public String token;
}
