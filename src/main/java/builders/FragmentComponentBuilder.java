/*
 * Captures the parent components at construction, records a fragment through a, and creates a
 * FragmentComponentImpl from the application, singleton and activity components in build. The
 * activity-retained component is always read from the activity component.
 */
package builders;

import androidx.fragment.app.Fragment;

import app.injection.ActivityComponentImpl;
import app.injection.ApplicationComponentImpl;
import app.injection.FragmentComponentImpl;
import app.injection.SingletonComponentImpl;

/** Builds the fragment component of one fragment from its activity's component. */
public final class FragmentComponentBuilder implements ri.e_2 {
    public final ApplicationComponentImpl appComponent;
    public final SingletonComponentImpl singletonComponent;
    public final ActivityComponentImpl activityComponent;
    public final l.e_2 activityRetainedComponent;
    public Fragment fragment;

    public FragmentComponentBuilder(ApplicationComponentImpl appComponent, SingletonComponentImpl singletonComponent,
            ActivityComponentImpl activityComponent) {
        this.appComponent = appComponent;
        this.singletonComponent = singletonComponent;
        this.activityComponent = activityComponent;
        // Reading it from the activity component, not taking it as a parameter, keeps this builder
        // and that component on the same retained component.
        this.activityRetainedComponent = activityComponent.activityRetainedComponent;
    }

    /** Builds under the components that the retained component holds, with an activity component of its own. */
    public FragmentComponentBuilder(l.e_2 activityRetainedComponent) {
        // A new ActivityComponentImpl is built around the retained component, so each builder made
        // this way has an activity component of its own.
        this(activityRetainedComponent.appComponent, activityRetainedComponent.singletonComponent,
                new ActivityComponentImpl(activityRetainedComponent.appComponent,
                        activityRetainedComponent.singletonComponent, activityRetainedComponent));
    }

    @Override
    public FragmentComponentBuilder a(Fragment fragment) {
        this.fragment = fragment;
        return this;
    }

    @Override
    public FragmentComponentImpl build() {
        // Each call creates a new component, so two builds give two distinct instances.
        return new FragmentComponentImpl(appComponent, singletonComponent, activityComponent);
    }
}
