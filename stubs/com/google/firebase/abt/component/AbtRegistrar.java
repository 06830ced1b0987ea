// Stand-in for Firebase A/B testing's registrar: builds its component from the container.
package com.google.firebase.abt.component;

import android.content.Context;

import app.components.ComponentContainer;

public final class AbtRegistrar {
    public static Object a(ComponentContainer container) {
        return new Component((Context) container.get(Context.class));
    }

    public static final class Component {
        public final Context context;

        Component(Context context) {
            this.context = context;
        }
    }
}
