/*
 * a records an activity and returns the builder itself, so a and build can be chained. build then
 * makes an activity component from the two parent components given to the constructor.
 */
package app.injection;

import android.app.Activity;

/** Builds the component of one activity under the singleton component. */
public final class ActivityComponentBuilder implements ri.c_2.b_2 {
    public final ApplicationComponentImpl appComponent;
    public final SingletonComponentImpl singletonComponent;
    public Activity activity;

    public ActivityComponentBuilder(ApplicationComponentImpl appComponent, SingletonComponentImpl singletonComponent) {
        this.appComponent = appComponent;
        this.singletonComponent = singletonComponent;
    }

    @Override
    public ActivityComponentBuilder a(Activity activity) {
        this.activity = activity;
        return this;
    }

    @Override
    public ActivityComponentImpl build() {
        // Each call creates a new ActivityComponentImpl and a new l.e_2 from the same two parent
        // components.
        return new ActivityComponentImpl(appComponent, singletonComponent, new l.e_2(appComponent, singletonComponent));
    }
}
