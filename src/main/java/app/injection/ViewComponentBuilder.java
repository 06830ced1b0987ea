/*
 * Holds the three components a view-level injector needs, each typed as Object.
 */
package app.injection;

import functions.IndexedAction;

public final class ViewComponentBuilder {
    public Object appComponent;
    public Object singletonComponent;
    public final Object activityComponent;

    public ViewComponentBuilder() {
        // The no-argument form leaves appComponent and singletonComponent null and stores an
        // IndexedAction in activityComponent.
        activityComponent = new IndexedAction(14);
    }

    public ViewComponentBuilder(ApplicationComponentImpl appComponent, SingletonComponentImpl singletonComponent, ActivityComponentImpl activityComponent) {
        this.appComponent = appComponent;
        this.singletonComponent = singletonComponent;
        this.activityComponent = activityComponent;
    }
}
