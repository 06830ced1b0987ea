/*
 * Wires the application-wide objects from the application context. The constructor hands one
 * lambda per field to vi.a_2.a, and accessors and inject later read the fields with get. Each
 * lambda reads only fields assigned above it; the analytics sinks, for example, read the user,
 * subscription, settings and scope fields. inject gives the application its startup task list, and
 * c, firebaseServiceComponent and workerComponent each create a new child component over this one.
 */
package app.injection;

import android.content.Context;
import android.content.SharedPreferences;

import com.bravevan.myapplication.AdvanceNewsApplication;
import com.bravevan.myapplication.notifications.MessageHandler;
import com.bravevan.myapplication.notifications.NotificationHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

import access.AccessManager;
import analytics.AnalyticsTracker;
import app.analytics.ParselyPageViewTracker;
import app.analytics2.AnalyticsDispatcher;
import app.analytics2.AnalyticsSink;
import app.analytics3.BlueConicTracker;
import app.analytics3.DelegatingTrackingAdapter;
import app.analytics3.FirebaseAnalyticsTracker;
import app.analytics3.LotameAdapter;
import app.analytics3.PageTrackingAdapter;
import app.campaign.FirstActivateTask;
import app.campaign.FirstLaunchTask;
import app.campaign.InstallPrefsHolder;
import app.campaign.MinArticleViewsTask;
import app.campaign.PrefsHolder;
import app.campaign.RemoteConfigInitializer;
import app.campaign.UserIdentifierReporter;
import app.serialization.functions.JsonHolder;
import config.ConfigProvider;
import configentry.RemoteConfig;
import configs.RemoteConfigClient;
import content.ContentRepository;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import navigation.Router;
import session.WebSession;
import settings.SettingsStore;
import subscription.SubscriptionRepository;
import users.UserRepository;

/**
 * The application component: application-wide objects, each made once, and the components below
 * it (singleton, services, workers).
 */
public final class ApplicationComponentImpl extends ViewModelComponentBase {

    /** Holds the application context. */
    public static final class ContextModule {
        /**
         * The application context; this component casts it to AppBaseApplication, so it must be
         * that application object.
         */
        public final Context a;

        public ContextModule(Context a) {
            this.a = a;
        }
    }

    public final ContextModule applicationContextModule;
    public final vi.d_2<UserRepository> userRepositoryProvider;
    public final vi.d_2<SubscriptionRepository> entitlementRepositoryProvider;
    public final vi.d_2<CoroutineScope> applicationScopeProvider;
    public final vi.d_2<ArrayList<AnalyticsSink>> analyticsSinksProvider;
    public final vi.d_2<AnalyticsTracker> analyticsTrackerProvider;
    public final vi.d_2<Router> navigatorProvider;
    public final vi.d_2<SharedPreferences> muidStorageProvider;
    public final vi.d_2<UserIdentifierReporter> deviceIdProvider;
    public final vi.d_2<ContentRepository> contentRepositoryProvider;
    public final vi.d_2<WebSession> webSessionProvider;
    public final vi.d_2<SettingsStore> settingsRepositoryProvider;
    public final vi.d_2<NotificationHelper> notificationHelperProvider;
    public final vi.d_2<MessageHandler> messageHandlerProvider;

    public ApplicationComponentImpl(ContextModule applicationContextModule) {
        this.applicationContextModule = applicationContextModule;
        Context context = applicationContextModule.a;
        // Throws ClassCastException unless the context is an AppBaseApplication; the analytics
        // sinks and the device id reporter all use this cast object.
        AppBaseApplication application = (AppBaseApplication) context;
        // The lambdas run only when get is called, not here, so construction itself builds none of
        // these objects.
        userRepositoryProvider = vi.a_2.a(() -> new UserRepository(context));
        entitlementRepositoryProvider = vi.a_2.a(SubscriptionRepository::new);
        settingsRepositoryProvider = vi.a_2.a(() -> new SettingsStore(context));
        applicationScopeProvider = vi.a_2.a(CoroutineScopeKt::MainScope);
        // Builds the five sinks in a fixed order on each run. FirebaseAnalyticsTracker also gets a
        // new AccessManager over the same user repository that the other sinks receive.
        analyticsSinksProvider = vi.a_2.a(() -> {
            UserRepository users = userRepositoryProvider.get();
            SubscriptionRepository subscriptions = entitlementRepositoryProvider.get();
            // One ConfigProvider is shared by every sink built in a single run of this lambda.
            ConfigProvider config = new ConfigProvider();
            // Copied into an ArrayList so the list can grow, matching the field's ArrayList type.
            return new ArrayList<>(Arrays.asList(
                    new BlueConicTracker(application, users),
                    new FirebaseAnalyticsTracker(application, config, subscriptions, users, new AccessManager(users),
                            settingsRepositoryProvider.get()),
                    new LotameAdapter(application, subscriptions, users, applicationScopeProvider.get(),
                            JsonHolder.INSTANCE.getJson()),
                    new PageTrackingAdapter(application, config),
                    new DelegatingTrackingAdapter(new ParselyPageViewTracker(application, config, subscriptions), config)));
        });
        // One dispatcher over the sinks tracks screens; the sinks themselves hear events and clicks.
        analyticsTrackerProvider = vi.a_2.a(() -> new AnalyticsTracker(
                Collections.singletonList(new AnalyticsDispatcher(analyticsSinksProvider.get())),
                analyticsSinksProvider.get()));
        navigatorProvider = vi.a_2.a(() -> new Router(context));
        // Opens the private shared preferences file named muid.
        muidStorageProvider = vi.a_2.a(() -> context.getSharedPreferences("muid", Context.MODE_PRIVATE));
        // Reads the user repository at the time get is called, through the same field the
        // accessors use.
        deviceIdProvider = vi.a_2.a(() -> new UserIdentifierReporter(application, userRepositoryProvider.get()));
        contentRepositoryProvider = vi.a_2.a(ContentRepository::new);
        webSessionProvider = vi.a_2.a(WebSession::new);
        notificationHelperProvider = vi.a_2.a(() -> new NotificationHelper(context));
        // Builds the message handler over the object read from the notification helper field.
        messageHandlerProvider = vi.a_2.a(() -> new MessageHandler(notificationHelperProvider.get()));
    }

    /**
     * Returns userRepositoryProvider.get(), the same value the other users of that field read.
     */
    public UserRepository affiliateRepository() {
        return userRepositoryProvider.get();
    }

    /**
     * This and subscriptionManager both return entitlementRepositoryProvider.get().
     */
    public SubscriptionRepository appPreferences() {
        return entitlementRepositoryProvider.get();
    }

    public SubscriptionRepository subscriptionManager() {
        return entitlementRepositoryProvider.get();
    }

    /**
     * Not kept in a field; every call asks RemoteConfig.instance().
     */
    public RemoteConfigClient remoteConfig() {
        return RemoteConfig.instance();
    }

    /** Gives the application the startup tasks it runs. */
    @Override
    public void inject(AdvanceNewsApplication instance) {
        // The same application cast as in the constructor, read again from the context module.
        AppBaseApplication application = (AppBaseApplication) applicationContextModule.a;
        // A single get result is shared by the first three tasks and by both prefs holders.
        UserRepository userRepository = userRepositoryProvider.get();
        // Lists the tasks as first launch, first activate, minimum article views, remote config,
        // then sink setup; Arrays.asList gives a fixed-size list, so adding to startupTasks later
        // throws UnsupportedOperationException.
        instance.startupTasks = Arrays.asList(
                new FirstLaunchTask(application, new PrefsHolder(userRepository),
                        new InstallPrefsHolder(userRepository, appPreferences()), deviceIdProvider.get()),
                new FirstActivateTask(application, userRepository),
                new MinArticleViewsTask(application, userRepository),
                new RemoteConfigInitializer(),
                // Last, each analytics sink sets itself up (its onPause), once.
                () -> analyticsSinksProvider.get().forEach(AnalyticsSink::onPause));
    }

    /** A new singleton component, under which activity components are built. */
    @Override
    public SingletonComponentImpl c() {
        // Each call returns a new SingletonComponentImpl; no earlier one is reused.
        return new SingletonComponentImpl(this);
    }

    /**
     * As with c, each call creates a new component over this one.
     */
    public FirebaseServiceComponent firebaseServiceComponent() {
        return new FirebaseServiceComponent(this);
    }

    /**
     * As with c, each call creates a new component over this one.
     */
    public WorkerComponentImpl workerComponent() {
        return new WorkerComponentImpl(this);
    }
}
