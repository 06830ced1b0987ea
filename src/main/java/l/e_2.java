/*
 * Holds the application and singleton components side by side; both fields are final, set once in
 * the constructor.
 */
package l;

import app.injection.ApplicationComponentImpl;
import app.injection.SingletonComponentImpl;

/** The activity-retained component: it holds the components that an activity's parts are built under. */
public final class e_2 {
    public final ApplicationComponentImpl appComponent;
    public final SingletonComponentImpl singletonComponent;

    public e_2(ApplicationComponentImpl appComponent, SingletonComponentImpl singletonComponent) {
        this.appComponent = appComponent;
        this.singletonComponent = singletonComponent;
    }
}
