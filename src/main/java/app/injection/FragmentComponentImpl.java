/*
 * Fills the injected fields of fragments and bottom sheets from services reached through the
 * application and activity components. Each inject method reads providers when it is called.
 * Fragments that need access checks get a new AccessProvider from ActivityComponentImpl, and
 * createSearchConfig wraps a further, separate AccessProvider inside each SearchConfig it builds.
 * ViewModel lookups are forwarded to the activity component, so fragments share the activity's key
 * set and factory-map setup.
 */
package app.injection;

import com.bravevan.myapplication.compose.articles.feeds.FeedsParentFragment;
import com.bravevan.myapplication.compose.articles.home.HomeFragment;
import com.bravevan.myapplication.compose.articles.topstories.TopStoriesParentFragment;
import com.bravevan.myapplication.compose.puzzles.PuzzlesFragment;
import com.bravevan.myapplication.ui.articles.details.gift.NoMoreGiftFragment;
import com.bravevan.myapplication.ui.articles.details.swipe.StoriesDetailsFragment;
import com.bravevan.myapplication.ui.articles.feeds.FeedsFragment;
import com.bravevan.myapplication.ui.articles.feeds.readitlater.ReadItLaterFragment;
import com.bravevan.myapplication.ui.articles.feeds.search.SearchFragment;
import com.bravevan.myapplication.ui.articles.home.XmlHomeFragment;
import com.bravevan.myapplication.ui.auth0.Auth0Fragment;
import com.bravevan.myapplication.ui.campaign.notification.NotificationCampaignFragment;
import com.bravevan.myapplication.ui.campaign.trial.TrialBottomSheetFragment;
import com.bravevan.myapplication.ui.campaign.trial.TrialCounterBottomSheetFragment;
import com.bravevan.myapplication.ui.debug.DebugFragment;
import com.bravevan.myapplication.ui.debug.affliateList.AffiliateFragment;
import com.bravevan.myapplication.ui.debug.fragments.OpenAnalyticsFragment;
import com.bravevan.myapplication.ui.interest.InterestFragment;
import com.bravevan.myapplication.ui.login.LoginScreenFragment;
import com.bravevan.myapplication.ui.payment.PromoFragment;
import com.bravevan.myapplication.ui.payment.SubscribeFragment;
import com.bravevan.myapplication.ui.setting.SettingsFragment;
import com.bravevan.myapplication.ui.survey.SurveyFragment;
import com.bravevan.myapplication.ui.survey.SurveyIntroFragment;
import com.bravevan.myapplication.ui.survey.SurveyOutroFragment;
import com.bravevan.myapplication.ui.webview.WebViewFragment;

import bottomsheet.SharedBottomSheet;
import config.SearchConfig;
import debugtools.DebugOptions;

public final class FragmentComponentImpl extends AppComponentBase {

    public final ApplicationComponentImpl appComponent;
    public final ActivityComponentImpl activityComponent;

    public FragmentComponentImpl(
            ApplicationComponentImpl appComponent,
            SingletonComponentImpl singletonComponent,
            ActivityComponentImpl activityComponent) {
        // Only the application and activity components are stored; every dependency below is
        // reached through one of these two.
        this.appComponent = appComponent;
        this.activityComponent = activityComponent;
    }

    public SearchConfig createSearchConfig() {
        // Returns a new SearchConfig on each call, built from preferences, a fresh AccessProvider
        // and the content repository. A fragment's searchConfig therefore never shares an
        // AccessProvider with that fragment's own accessProvider field.
        return new SearchConfig(
                appComponent.appPreferences(),
                activityComponent.createAccessProvider(),
                appComponent.contentRepositoryProvider.get());
    }

    @Override
    public qi.a_2.c_2 a() {
        // Forwards to the activity component, which builds a new holder around its ViewModel key
        // set on each call.
        return activityComponent.a();
    }

    @Override
    public void injectSearchFragment(SearchFragment instance) {
        // Sets tracker, user repository, access provider and search config; the search config
        // carries a second, separate AccessProvider.
        instance.analyticsTracker =  appComponent.analyticsTrackerProvider.get();
        appComponent.appPreferences();
        instance.userRepository = appComponent.userRepositoryProvider.get();
        instance.accessProvider = activityComponent.createAccessProvider();
        instance.searchConfig = createSearchConfig();
    }

    @Override
    public void injectLoginScreenFragment(LoginScreenFragment instance) {
        // The login screen needs only the analytics tracker.
        instance.analyticsTracker = appComponent.analyticsTrackerProvider.get();
    }

    @Override
    public void injectWebViewFragment(WebViewFragment instance) {
        // The web view gets preferences and the web session but no analytics tracker.
        instance.appPreferences = appComponent.appPreferences();
        instance.webSession =  appComponent.webSessionProvider.get();
    }

    @Override
    public void injectStoriesDetailsFragment(StoriesDetailsFragment instance) {
        // Only the analytics tracker is set.
        instance.analyticsTracker = appComponent.analyticsTrackerProvider.get();
    }

    @Override
    public void injectFeedsFragment(FeedsFragment instance) {
        // Sets tracker, user repository, search config and the fragment's own access provider.
        instance.analyticsTracker =  appComponent.analyticsTrackerProvider.get();
        instance.userRepository = appComponent.userRepositoryProvider.get();
        appComponent.appPreferences();
        appComponent.remoteConfig();
        instance.searchConfig = createSearchConfig();
        instance.accessProvider = activityComponent.createAccessProvider();
    }

    @Override
    public void injectSubscribeFragment(SubscribeFragment instance) {
        // Sets the tracker and the user repository only.
        instance.analyticsTracker = appComponent.analyticsTrackerProvider.get();
        instance.userRepository = appComponent.userRepositoryProvider.get();
    }

    @Override
    public void injectSearchResultsFragment(e8.SearchResultsFragment instance) {
        // Search results get just the tracker.
        instance.analyticsTracker = appComponent.analyticsTrackerProvider.get();
    }

    @Override
    public void injectSharedBottomSheet(SharedBottomSheet instance) {
        // Sets tracker, access provider, user repository and remote config.
        instance.analyticsTracker = appComponent.analyticsTrackerProvider.get();
        appComponent.appPreferences();
        instance.accessProvider = activityComponent.createAccessProvider();
        instance.userRepository = appComponent.userRepositoryProvider.get();
        createSearchConfig();
        instance.remoteConfig = appComponent.remoteConfig();
    }

    @Override
    public void injectInterestFragment(InterestFragment instance) {
        // Gets the same four fields as injectFeedsFragment.
        instance.analyticsTracker = appComponent.analyticsTrackerProvider.get();
        appComponent.appPreferences();
        instance.userRepository = appComponent.userRepositoryProvider.get();
        instance.searchConfig = createSearchConfig();
        instance.accessProvider = activityComponent.createAccessProvider();
    }

    @Override
    public void injectOpenAnalyticsFragment(OpenAnalyticsFragment instance) {
        // Only the tracker is set.
        instance.analyticsTracker = appComponent.analyticsTrackerProvider.get();
    }

    @Override
    public void injectSettingsFragment(SettingsFragment instance) {
        // Gets tracker, affiliate repository and settings repository; the affiliate repository
        // comes from a method on the application component, not from a provider's get().
        instance.analyticsTracker = appComponent.analyticsTrackerProvider.get();
        instance.affiliateRepository = appComponent.affiliateRepository();
        instance.settingsRepository = appComponent.settingsRepositoryProvider.get();
    }

    @Override
    public void injectAuth0Fragment(Auth0Fragment instance) {
        // Sets the tracker and the user repository.
        instance.analyticsTracker = appComponent.analyticsTrackerProvider.get();
        instance.userRepository = appComponent.userRepositoryProvider.get();
    }

    @Override
    public void injectSurveyFragment(SurveyFragment instance) {
        // Only the tracker is assigned.
        instance.analyticsTracker = appComponent.analyticsTrackerProvider.get();
        appComponent.affiliateRepository();
    }

    @Override
    public void injectSurveyOutroFragment(SurveyOutroFragment instance) {
        // Only the tracker is assigned.
        instance.analyticsTracker = appComponent.analyticsTrackerProvider.get();
        appComponent.affiliateRepository();
    }

    @Override
    public void injectAffiliateFragment(AffiliateFragment instance) {
        // The affiliate list receives only the affiliate repository, with no tracker.
        instance.affiliateRepository = appComponent.affiliateRepository();
    }

    @Override
    public void injectDebugFragment(DebugFragment instance) {
        // Gets the widest set of application-level services plus a new DebugOptions per injection,
        // and has no access provider.
        instance.analyticsTracker = appComponent.analyticsTrackerProvider.get();
        instance.contentRepository = appComponent.contentRepositoryProvider.get();
        instance.affiliateRepository = appComponent.affiliateRepository();
        instance.appPreferences = appComponent.appPreferences();
        instance.webSession = appComponent.webSessionProvider.get();
        instance.debugOptions = new DebugOptions();
    }

    @Override
    public void injectDashboardFragment(W6.DashboardFragment instance) {
        // Sets user repository, tracker, preferences, access provider, search config and web
        // session. Its access provider and the one inside its search config are separate objects.
        instance.userRepository =  appComponent.userRepositoryProvider.get();
        instance.analyticsTracker =  appComponent.analyticsTrackerProvider.get();
        instance.appPreferences =  appComponent.appPreferences();
        instance.accessProvider =  activityComponent.createAccessProvider();
        instance.searchConfig = createSearchConfig();
        appComponent.remoteConfig();
        instance.webSession = appComponent.webSessionProvider.get();
    }

    @Override
    public void injectReadItLaterFragment(ReadItLaterFragment instance) {
        // Gets preferences on top of the four fields injectFeedsFragment sets.
        instance.appPreferences =  appComponent.appPreferences();
        instance.userRepository =  appComponent.userRepositoryProvider.get();
        instance.analyticsTracker =  appComponent.analyticsTrackerProvider.get();
        instance.searchConfig =  createSearchConfig();
        instance.accessProvider =  activityComponent.createAccessProvider();
    }

    @Override
    public void injectNotificationCampaignFragment(NotificationCampaignFragment instance) {
        // Only the tracker is assigned.
        instance.analyticsTracker =  appComponent.analyticsTrackerProvider.get();
        appComponent.affiliateRepository();
    }

    @Override
    public void injectPromoFragment(PromoFragment instance) {
        // Only the tracker is set.
        instance.analyticsTracker =  appComponent.analyticsTrackerProvider.get();
    }

    @Override
    public void injectTrialBottomSheetFragment(TrialBottomSheetFragment instance) {
        // Only the tracker is assigned.
        instance.analyticsTracker =  appComponent.analyticsTrackerProvider.get();
        appComponent.affiliateRepository();
    }

    @Override
    public void injectTrialCounterBottomSheetFragment(TrialCounterBottomSheetFragment instance) {
        // Only the tracker is assigned.
        instance.analyticsTracker =  appComponent.analyticsTrackerProvider.get();
        appComponent.affiliateRepository();
    }

    @Override
    public void injectHomeFragment(HomeFragment instance) {
        // Gets tracker, preferences, access provider, user repository, search config and remote
        // config.
        instance.analyticsTracker =  appComponent.analyticsTrackerProvider.get();
        instance.appPreferences =  appComponent.appPreferences();
        instance.accessProvider =  activityComponent.createAccessProvider();
        instance.userRepository =  appComponent.userRepositoryProvider.get();
        instance.searchConfig =  createSearchConfig();
        instance.remoteConfig =  appComponent.remoteConfig();
    }

    @Override
    public void injectNoMoreGiftFragment(NoMoreGiftFragment instance) {
        // Only the tracker is set.
        instance.analyticsTracker =  appComponent.analyticsTrackerProvider.get();
    }

    @Override
    public void injectSurveyIntroFragment(SurveyIntroFragment instance) {
        instance.analyticsTracker =  appComponent.analyticsTrackerProvider.get();
        // Only the tracker is assigned.
        appComponent.affiliateRepository();
    }

    @Override
    public void injectTopStoriesParentFragment(TopStoriesParentFragment instance) {
        // Sets tracker, user repository, preferences and search config. No accessProvider field is
        // set here, so the search config holds the only AccessProvider built for this fragment.
        instance.analyticsTracker =  appComponent.analyticsTrackerProvider.get();
        instance.userRepository =  appComponent.userRepositoryProvider.get();
        instance.appPreferences =  appComponent.appPreferences();
        instance.searchConfig = createSearchConfig();
    }

    @Override
    public void injectPuzzlesFragment(PuzzlesFragment instance) {
        // Sets affiliate and user repositories, tracker, preferences, access provider and remote
        // config, with no search config.
        instance.affiliateRepository =  appComponent.affiliateRepository();
        instance.userRepository =  appComponent.userRepositoryProvider.get();
        instance.analyticsTracker =  appComponent.analyticsTrackerProvider.get();
        instance.appPreferences =  appComponent.appPreferences();
        instance.accessProvider =  activityComponent.createAccessProvider();
        instance.remoteConfig =  appComponent.remoteConfig();
    }

    @Override
    public void injectFeedsParentFragment(FeedsParentFragment instance) {
        // Gets the same six fields as injectHomeFragment.
        instance.analyticsTracker =  appComponent.analyticsTrackerProvider.get();
        instance.userRepository =  appComponent.userRepositoryProvider.get();
        instance.appPreferences =  appComponent.appPreferences();
        instance.searchConfig =  createSearchConfig();
        instance.accessProvider =  activityComponent.createAccessProvider();
        instance.remoteConfig =  appComponent.remoteConfig();
    }

    @Override
    public void injectXmlHomeFragment(XmlHomeFragment instance) {
        // Only preferences and the user repository are assigned.
        appComponent.analyticsTrackerProvider.get();
        instance.appPreferences =  appComponent.appPreferences();
        instance.userRepository =  appComponent.userRepositoryProvider.get();
        createSearchConfig();
    }
}
