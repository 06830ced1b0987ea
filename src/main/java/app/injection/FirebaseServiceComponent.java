/*
 * Injects the push messaging service with its message handler and notification helper, both read
 * from application-level providers when injection runs.
 */
package app.injection;

import com.bravevan.myapplication.notifications.firebase.FirebaseService;

public final class FirebaseServiceComponent implements push.FirebaseServiceInjector, ui.a_2 {
    public final ApplicationComponentImpl appComponent;

    public FirebaseServiceComponent(ApplicationComponentImpl appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public void injectFirebaseService(FirebaseService instance) {
        instance.messageHandler = appComponent.messageHandlerProvider.get();
        instance.notificationHelper = appComponent.notificationHelperProvider.get();
    }

}
