// Stand-in for Firebase Remote Config's registrar: builds its component from the container.
package com.google.firebase.remoteconfig;

import android.content.Context;

import app.components.ComponentContainer;
import app.components.ComponentQualifier;

public final class RemoteConfigRegistrar {
    public static Object a(ComponentQualifier executorKey, ComponentContainer container) {
        // Reads only the context and executor, while Firebase's registrar also reads the app and
        // installations.
        return new Component((Context) container.get(Context.class), container.get(executorKey));
    }

    public static final class Component {
        public final Context context;
        public final Object executor;

        Component(Context context, Object executor) {
            this.context = context;
            this.executor = executor;
        }
    }
}
