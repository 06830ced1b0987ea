/*
 * Per-activity injection component that fills activity fields from services held by
 * ApplicationComponentImpl and hands out builders for the fragment, view and ViewModel levels. It
 * keeps the application, singleton and retained components passed at construction and holds no
 * other state, so every call reads the application component's providers again. Each call that
 * yields an AccessProvider, FragmentComponentBuilder, ViewComponentBuilder or ViewModelFactoryMaps
 * creates a new object. ViewModel support pairs the fixed key set from d() with a factory-maps
 * object in a().
 */
package app.injection;

import com.bravevan.myapplication.ui.articles.details.gallery.GalleryActivity;
import com.bravevan.myapplication.ui.navigation.NavActivity;
import com.google.common.collect.M_2;

import access.AccessProvider;
import app.identity.MuidLogger;
import app.identity.MuidManager;
import builders.FragmentComponentBuilder;
import storage.MuidReader;
import storage.MuidWriter;
import utils.Clock;
import worker.AccessCache;

public final class ActivityComponentImpl extends SharedComponentBase {
    public final ApplicationComponentImpl appComponent;
    public final SingletonComponentImpl singletonComponent;
    /**
     * Same object as this; f() and h() pass it to their builders so the children can reach this
     * activity component.
     */
    public final ActivityComponentImpl self = this;
    /**
     * Only the two activity inject methods use this, to build their FragmentComponentBuilder; f()
     * and h() never pass it on.
     */
    public final l.e_2 activityRetainedComponent;

    public ActivityComponentImpl(
            ApplicationComponentImpl appComponent,
            SingletonComponentImpl singletonComponent,
            l.e_2 activityRetainedComponent) {
        this.appComponent = appComponent;
        this.singletonComponent = singletonComponent;
        this.activityRetainedComponent = activityRetainedComponent;
    }

    /**
     * Builds a new AccessProvider and a new AccessCache on every call, so each caller, including
     * FragmentComponentImpl, gets its own pair. The cast throws ClassCastException if the stored
     * context is not an AppBaseApplication.
     */
    public AccessProvider createAccessProvider() {
        return new AccessProvider(appComponent.entitlementRepositoryProvider.get(),
                new AccessCache((AppBaseApplication) appComponent.applicationContextModule.a));
    }

    // Class names of the ViewModels that can be created in this activity
    @Override
    public vi.c_2 d() {
        // The 34 given as expected size equals the number of keys added below; keep the two in
        // step when a ViewModel is added or removed.
        B9.c_2.g(34, "expectedSize");
        com.google.common.collect.v_2.a_2 builder = new com.google.common.collect.v_2.a_2<>(34);
        // Every key maps to the same TRUE value, so only which keys are present carries meaning.
        Boolean present = Boolean.TRUE;
        builder.b("I7.i", present);
        builder.b("Y7.c", present);
        builder.b("E7.k", present);
        builder.b("e8.h", present);
        builder.b("J7.f", present);
        builder.b("Y7.i", present);
        builder.b("Y7.n", present);
        builder.b("R7.b", present);
        builder.b("M7.a", present);
        builder.b("M7.n", present);
        builder.b("H7.q", present);
        builder.b("Y6.o", present);
        builder.b("o7.b", present);
        builder.b("Y7.u", present);
        builder.b("V7.g", present);
        builder.b("M7.y", present);
        builder.b("P7.f", present);
        builder.b("W7.b", present);
        builder.b("Y7.E", present);
        builder.b("F7.h", present);
        builder.b("e7.d", present);
        builder.b("y7.e", present);
        builder.b("com.bravevan.myapplication.ui.articles.feeds.search.b", present);
        builder.b("b8.A", present);
        builder.b("q7.h", present);
        builder.b("W6.r", present);
        builder.b("Z7.o", present);
        builder.b("N7.f", present);
        builder.b("f8.u", present);
        builder.b("M7.E", present);
        builder.b("b7.E", present);
        builder.b("G7.j", present);
        builder.b("G7.o", present);
        builder.b("h8.e", present);
        // The key set is rebuilt on each call; a() and, through it, FragmentComponentImpl.a() call
        // this every time.
        M_2 keys = builder.a();
        return new vi.c_2<>(keys);
    }

    @Override
    public qi.a_2.c_2 a() {
        // Pairs the key set from d() with a new ViewModelFactoryMaps whose two slots hold the
        // application and singleton components, the same arguments g() uses.
        return new qi.a_2.c_2(
                d(),
                new ViewModelFactoryMaps(appComponent, singletonComponent));
    }

    @Override
    public FragmentComponentBuilder f() {
        // Gives the fragment builder the application, singleton and this activity component,
        // unlike the two inject methods, which build theirs from the retained component alone.
        return new FragmentComponentBuilder(appComponent, singletonComponent, self);
    }

    @Override
    public void injectGalleryActivity(GalleryActivity instance) {
        // The gallery activity receives only the analytics tracker.
        instance.analyticsTracker =  appComponent.analyticsTrackerProvider.get();
    }

    @Override
    public ViewModelFactoryMaps g() {
        return new ViewModelFactoryMaps(appComponent, singletonComponent);
    }

    @Override
    public void injectNavActivity(NavActivity instance) {
        instance.appPreferences = appComponent.appPreferences();
        instance.remoteConfig =  appComponent.remoteConfig();
        instance.fragmentComponentBuilder =  new FragmentComponentBuilder(activityRetainedComponent);
        instance.accessProvider =  createAccessProvider();
        instance.analyticsTracker =  appComponent.analyticsTrackerProvider.get();
        instance.navigator = appComponent.navigatorProvider.get();
        // The reader and the writer each wrap their own get() from muidStorageProvider, and a new
        // Clock and MuidLogger are made for every injection.
        instance.muidManager = new MuidManager((AppBaseApplication) appComponent.applicationContextModule.a,
                new MuidReader(appComponent.muidStorageProvider.get()),
                new MuidWriter(appComponent.muidStorageProvider.get()),
                appComponent.deviceIdProvider.get(),
                new Clock(),
                appComponent.affiliateRepository(),
                appComponent.appPreferences(),
                new MuidLogger());
    }

    @Override
    public void injectBaseActivity(Y7.BaseActivity instance) {
        // Sets the same fields from the same sources as injectNavActivity, without navigator and
        // muidManager.
        instance.appPreferences = appComponent.appPreferences();
        instance.remoteConfig =  appComponent.remoteConfig();
        instance.fragmentComponentBuilder =  new FragmentComponentBuilder(activityRetainedComponent);
        instance.accessProvider =  createAccessProvider();
        instance.analyticsTracker = appComponent.analyticsTrackerProvider.get();
    }

    @Override
    public ViewComponentBuilder h() {
        // Returns a new builder per call, carrying the same three components as f().
        return new ViewComponentBuilder(appComponent, singletonComponent, self);
    }
}
