// Stand-in for Firebase In-App Messaging's registrar: builds its component from the container.
package com.google.firebase.inappmessaging;

import android.content.Context;

import app.components.ComponentContainer;

public final class FirebaseInAppMessagingRegistrar {
    public static Object a(FirebaseInAppMessagingRegistrar registrar, ComponentContainer container) {
        return new Component(registrar, (Context) container.get(Context.class));
    }

    public static final class Component {
        public final FirebaseInAppMessagingRegistrar registrar;
        public final Context context;

        Component(FirebaseInAppMessagingRegistrar registrar, Context context) {
            this.registrar = registrar;
            this.context = context;
        }
    }
}
