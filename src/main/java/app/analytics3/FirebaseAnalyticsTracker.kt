/*
 * Turns each analytics callback into a Firebase Analytics event. Each method builds a Bundle of
 * parameters, usually platform "app" plus subscription status strings from getSubscriptionStatus,
 * and passes it to logEvent. logEvent formats the event name and parameters into a message,
 * appends it to loggedEvents, writes it to Logcat, then forwards the event to the current
 * FirebaseAnalytics instance. Survey-style callbacks share logSurveyEvent, screen callbacks share
 * logScreenView, account callbacks share logLogin, and ad callbacks go through logEventPair, which
 * a remote config flag can switch off. onPause replaces the Firebase instance and sets the user id
 * before logging.
 */
package app.analytics3

import access.AccessManager
import app.analytics2.AnalyticsSink
import app.campaign.BundleFactory
import app.data.repo.user.UserRepository
import com.bravevan.domain.model.analytics.PageType
import com.bravevan.domain.model.newStory.NewStory
import com.google.firebase.analytics.FirebaseAnalytics
import config.ConfigProvider
import content.ContentItem
import push.ConsentState
import remoteconfig.RemoteConfig
import settings.SettingsStore
import subscription.SubscriptionRepository
import survey.ReportingContext
import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.util.Log
import java.util.Date

/**
 * An [AnalyticsSink] that sends analytic events and the user id to Firebase Analytics.
 *
 * Every logged event is also kept in memory and can be read back through [getPendingEvents].
 */
class FirebaseAnalyticsTracker(
    private val application: Application,
    private val configProvider: ConfigProvider,
    private val subscriptionRepository: SubscriptionRepository,
    private val userRepository: UserRepository,
    private val accessManager: AccessManager,
    private val settingsStore: SettingsStore
) : AnalyticsSink {

    /**
     * Fetched when the tracker is built, so a method may log before the first onPause; onPause
     * re-fetches the instance each time.
     */
    private var firebaseAnalytics: FirebaseAnalytics = FirebaseAnalytics.getInstance(application)
    /**
     * Holds one formatted message for every logEvent call, in call order. getPendingEvents exposes
     * it. Nothing in this class removes entries.
     */
    private val loggedEvents = mutableListOf<String>()

    /**
     * Sends "bookmarks" with action "bookmark_remove". As in most builders here, sub_status is
     * always added. user_subscription_status, which embeds the user id, is added only when
     * shouldReportUserStatus() is true. getSubscriptionStatus runs separately for each key, so one
     * bundle can query access state twice.
     */
    override fun onForeground() {
        val bundle = Bundle().apply {
            putString("platform", "app")
            putString("action", "bookmark_remove")
            putNonEmptyString("sub_status", getSubscriptionStatus().first)
            if (accessManager.shouldReportUserStatus()) {
                putNonEmptyString("user_subscription_status", getSubscriptionStatus().second)
            }
        }
        logEvent(firebaseAnalytics, "bookmarks", bundle)
    }

    /**
     * Sends "article_scroll" with action "left". The bundle holds only platform and action, with
     * no subscription keys.
     */
    override fun trackPurchaseStart(productId: String?, contentItem: ContentItem?) {
        val bundle = Bundle().apply {
            putString("platform", "app")
            putString("action", "left")
        }
        logEvent(firebaseAnalytics, "article_scroll", bundle)
    }

    /**
     * Routes through logEventPair with the fixed source "Tabbla", so this event is also dropped
     * when the remote config flag is off.
     */
    override fun logError(location: String) {
        logEventPair("Tabbla", location)
    }

    override fun bindActivity(activity: Activity?) {
    }

    /**
     * Same event name as trackPurchaseStart. The two events differ only by action "right" versus
     * "left".
     */
    override fun trackPurchaseEnd(productId: String?, contentItem: ContentItem?) {
        val bundle = Bundle().apply {
            putString("platform", "app")
            putString("action", "right")
        }
        logEvent(firebaseAnalytics, "article_scroll", bundle)
    }

    override fun logEventPair(source: String?, location: String?) {
        // The flag is read on every call. When it is false, nothing is sent and nothing is added
        // to loggedEvents.
        if (RemoteConfig.getInstance().getBoolean("enableFirebaseAdInsertionAnalytics")) {
            val bundle = Bundle().apply {
                putString("platform", "app")
                // A null or empty source or location leaves its key out rather than storing an
                // empty value.
                putNonEmptyString("ad_type", source)
                putNonEmptyString("ad_location", location)
                putNonEmptyString("sub_status", getSubscriptionStatus().first)
                if (accessManager.shouldReportUserStatus()) {
                    putNonEmptyString("user_subscription_status", getSubscriptionStatus().second)
                }
            }
            logEvent(firebaseAnalytics, "ad_insertion", bundle)
        }
    }

    override fun trackLegacyEvent(
        eventType: String?,
        category: String?,
        answerId: String,
        label: String?,
        value: Date?,
        session: String?,
        context: ReportingContext?
    ) {
        // Maps category to question_id, answerId to survey_answer_id1 and session to version_type,
        // with step "survey-answered". The survey id comes from context?.id.
        logSurveyEvent(
            eventName = "nonblocking",
            versionType = session,
            stepTaken = "survey-answered",
            day = userRepository.getDay().toIntOrNull(),
            questionId = category,
            surveyAnswerId = answerId,
            action = null,
            reportingContext = context
        )
    }

    /**
     * action and method go in through plain putString. A null value is stored as a null entry, and
     * long values are not cut to 100 characters as putNonEmptyString keys are.
     */
    override fun trackAction(action: String?, method: String?) {
        val bundle = Bundle().apply {
            putString("platform", "app")
            putString("action", action)
            putString("method", method)
            putNonEmptyString("sub_status", getSubscriptionStatus().first)
            if (accessManager.shouldReportUserStatus()) {
                putNonEmptyString("user_subscription_status", getSubscriptionStatus().second)
            }
        }
        logEvent(firebaseAnalytics, "sharebar", bundle)
    }

    override fun trackTap(location: String?) {
        // For example, location "small" gives "headlines_image". Any other value, including null,
        // gives "headlines_text".
        val style = if (location == "small") "headlines_image" else "headlines_text"
        val bundle = Bundle().apply {
            putString("platform", "app")
            putString("action", "headline_tapped")
            putString("size", location)
            putString("style", style)
            putNonEmptyString("sub_status", getSubscriptionStatus().first)
            if (accessManager.shouldReportUserStatus()) {
                putNonEmptyString("user_subscription_status", getSubscriptionStatus().second)
            }
        }
        logEvent(firebaseAnalytics, "widget", bundle)
    }

    override fun trackSurveyStart(
        surveyId: String,
        date: Date?,
        reportingId: String,
        context: ReportingContext?
    ) {
        // Uses reportingId as version_type with step "survey-dismissed". survey_id is added only
        // when context has a non-empty id.
        logSurveyEvent(
            eventName = "nonblocking",
            versionType = reportingId,
            stepTaken = "survey-dismissed",
            day = userRepository.getDay().toIntOrNull(),
            questionId = null,
            surveyAnswerId = null,
            action = null,
            reportingContext = context
        )
    }

    override fun trackTimedOpen(contentItem: ContentItem?, id: String, action: String?, value: Date?) {
        // version_type is id and the step is "cta-tapped". With no reporting context, survey_id is
        // left out.
        logSurveyEvent(
            eventName = "nonblocking",
            versionType = id,
            stepTaken = "cta-tapped",
            day = userRepository.getDay().toIntOrNull(),
            questionId = null,
            surveyAnswerId = null,
            action = null,
            reportingContext = null
        )
    }

    /**
     * One of three "checkout" events. trackUserLogin sends action "abandoned", trackSubscribe
     * sends "started" and trackUnsubscribe sends "completed".
     */
    override fun trackUserLogin(contentItem: ContentItem?) {
        val bundle = Bundle().apply {
            putString("platform", "app")
            putString("action", "abandoned")
            putNonEmptyString("sub_status", getSubscriptionStatus().first)
            if (accessManager.shouldReportUserStatus()) {
                putNonEmptyString("user_subscription_status", getSubscriptionStatus().second)
            }
        }
        logEvent(firebaseAnalytics, "checkout", bundle)
    }

    /**
     * Sends "alert_add" with the raw source. A null source is stored as a null entry.
     */
    override fun trackLogout(source: String?) {
        val bundle = Bundle().apply {
            putString("platform", "app")
            putString("source", source)
            putNonEmptyString("sub_status", getSubscriptionStatus().first)
            if (accessManager.shouldReportUserStatus()) {
                putNonEmptyString("user_subscription_status", getSubscriptionStatus().second)
            }
        }
        logEvent(firebaseAnalytics, "alert_add", bundle)
    }

    /**
     * Sends "bookmarks" with action "bookmark_list_view".
     */
    override fun resetSession() {
        val bundle = Bundle().apply {
            putString("platform", "app")
            putString("action", "bookmark_list_view")
            putNonEmptyString("sub_status", getSubscriptionStatus().first)
            if (accessManager.shouldReportUserStatus()) {
                putNonEmptyString("user_subscription_status", getSubscriptionStatus().second)
            }
        }
        logEvent(firebaseAnalytics, "bookmarks", bundle)
    }

    /**
     * Sends an ad insertion with source "Tabbla" and location "article", gated by the same remote
     * config flag.
     */
    override fun flush() {
        logEventPair("Tabbla", "article")
    }

    /**
     * Each push field is skipped when null or empty and cut to 100 characters. For example, a
     * 250-character body is sent as its first 100 characters.
     */
    override fun setConsent(data: ConsentState) {
        val bundle = BundleFactory.create("platform", "app").apply {
            putNonEmptyString("push_msg_id", data.pushMsgId)
            putNonEmptyString("title", data.title)
            putNonEmptyString("body", data.body)
            putNonEmptyString("image", data.image)
            putNonEmptyString("url", data.url)
            putNonEmptyString("sub_status", getSubscriptionStatus().first)
            if (accessManager.shouldReportUserStatus()) {
                putNonEmptyString("user_subscription_status", getSubscriptionStatus().second)
            }
        }
        logEvent(firebaseAnalytics, "open_push", bundle)
    }

    override fun trackSurveyEnd(
        surveyId: String,
        date: Date?,
        reportingId: String,
        context: ReportingContext?
    ) {
        logSurveyEvent(
            eventName = "nonblocking",
            versionType = reportingId,
            stepTaken = "survey-viewed",
            day = userRepository.getDay().toIntOrNull(),
            questionId = null,
            surveyAnswerId = null,
            action = null,
            reportingContext = context
        )
    }

    override fun trackCreateAccountComplete(source: String, contentItem: ContentItem) {
        // The new user id is set before the login event, so this event is sent with it.
        firebaseAnalytics.setUserId(userRepository.getUserId())
        logLogin(source, "create_account_complete")
    }

    /**
     * The page type is fixed to APP_PUZZLES, so product comes from that type's adsMiddle. Only
     * screen_name follows the caller.
     */
    override fun trackScreen(screenName: String) {
        logScreenView(pageType = PageType.APP_PUZZLES, screenName = screenName)
    }

    /**
     * screen_name is always "top_stories". page_type and product come from the given pageType.
     */
    override fun trackPageType(contentItem: ContentItem?, pageType: PageType) {
        logScreenView(pageType = pageType, screenName = "top_stories")
    }

    /**
     * Returns an empty map on every call.
     */
    override fun getUserAuthData(contentItem: ContentItem?): Map<String, String?> {
        return emptyMap()
    }

    /**
     * isPlaying false sends action "audio_summary_player_play" and true sends
     * "audio_summary_player_pause". className goes in as value.
     */
    override fun setFlag(className: String?, isPlaying: Boolean) {
        val bundle = Bundle().apply {
            if (!isPlaying) {
                putString("action", "audio_summary_player_play")
            } else {
                putString("action", "audio_summary_player_pause")
            }
            putString("value", className)
        }
        logEvent(firebaseAnalytics, "app_interaction", bundle)
    }

    /**
     * Shared builder for survey and prompt events. Its parameter order differs from the order
     * callers list them, so callers pass named arguments.
     */
    private fun logSurveyEvent(
        eventName: String,
        versionType: String?,
        stepTaken: String?,
        day: Int?,
        reportingContext: ReportingContext?,
        questionId: String?,
        surveyAnswerId: String?,
        action: String?
    ) {
        val bundle = Bundle().apply {
            // action is put even when null, so the key is present as a null entry in every survey
            // event.
            putString("action", action)
            putNonEmptyString("version_type", versionType)
            putNonEmptyString("step_taken", stepTaken)
            // Kotlin's null.toString() is "null". A getDay() of "7" sends "7", while a non-numeric
            // day such as "" sends the string "null".
            putString("day", day.toString().lowercase())
            // survey_id is omitted whenever reportingContext or its id is null or empty.
            putNonEmptyString("survey_id", reportingContext?.id)
            putNonEmptyString("question_id", questionId)
            putNonEmptyString("survey_answer_id1", surveyAnswerId)
            putString("platform", "app")
            putNonEmptyString("sub_status", getSubscriptionStatus().first)
            if (accessManager.shouldReportUserStatus()) {
                putNonEmptyString("user_subscription_status", getSubscriptionStatus().second)
            }
        }
        logEvent(firebaseAnalytics, eventName, bundle)
    }

    /**
     * Sends a "blocking" event with action "ctaTapped". With no version or step, only action, day,
     * platform and subscription keys are set.
     */
    override fun trackArticleRead(contentItem: ContentItem?) {
        logSurveyEvent(
            eventName = "blocking",
            versionType = null,
            stepTaken = null,
            day = userRepository.getDay().toIntOrNull(),
            questionId = null,
            surveyAnswerId = null,
            action = "ctaTapped",
            reportingContext = null
        )
    }

    /**
     * Sends "bookmarks" with action "bookmark_viewed".
     */
    override fun stopTracking() {
        val bundle = Bundle().apply {
            putString("platform", "app")
            putString("action", "bookmark_viewed")
            putNonEmptyString("sub_status", getSubscriptionStatus().first)
            if (accessManager.shouldReportUserStatus()) {
                putNonEmptyString("user_subscription_status", getSubscriptionStatus().second)
            }
        }
        logEvent(firebaseAnalytics, "bookmarks", bundle)
    }

    /**
     * Returns a pair of strings. The first is sent as sub_status and the second, which embeds the
     * user id, as user_subscription_status.
     */
    private fun getSubscriptionStatus(): Pair<String, String> {
        var strSubStatus = ""
        var strUserSubStatus = ""

        val isSubscribed = accessManager.hasDigitalAccess()

        // Only digital access without direct access takes this branch. For example,
        // hasDigitalAccess true and hasDirectAccess false gives "true||has external digital
        // access". Every other combination, including both true, takes the else branch.
        if (isSubscribed && !accessManager.hasDirectAccess()) {
            strSubStatus = "true||has external digital access"
            strUserSubStatus = "true||${userRepository.getUserId()} has external digital access"
        } else {
            // checkAccess runs only on this branch, before the strings are built. The strings
            // returned do not depend on its outcome.
            accessManager.checkAccess()
            strSubStatus = "false||does not have digital access"
            strUserSubStatus = "false||${userRepository.getUserId()} does not have digital access"
        }
        return Pair(strSubStatus, strUserSubStatus)
    }

    /**
     * Shared "screen_view" builder. A null pageType leaves out page_type and makes product null.
     */
    private fun logScreenView(pageType: PageType?, screenName: String?) {
        val bundle = Bundle().apply {
            putNonEmptyString("page_type", pageType?.pageName)
            // product uses plain putString, so a null result from buildProductName is stored as a
            // null entry.
            putString("product", buildProductName(pageType?.adsMiddle))
            putNonEmptyString("screen_name", screenName)
            putNonEmptyString("utm_source", "app")
            putString("platform", "app")
            putNonEmptyString("sub_status", getSubscriptionStatus().first)
            if (accessManager.shouldReportUserStatus()) {
                putNonEmptyString("user_subscription_status", getSubscriptionStatus().second)
            }
        }
        logEvent(firebaseAnalytics, "screen_view", bundle)
    }

    /**
     * Sends "login" with the action lowercased, a fixed source "app" and a flow mapped from the
     * caller's source.
     */
    private fun logLogin(source: String?, action: String) {
        val bundle = BundleFactory.create("platform", "app").apply {
            putString("action_performed", action.lowercase())
            putString("source", "app")
            // For example, "BOOKMARK" becomes "bookmarks" and null becomes "other".
            putString("flow", toAnalyticsFlow(source))
            putNonEmptyString("sub_status", getSubscriptionStatus().first)
            if (accessManager.shouldReportUserStatus()) {
                putNonEmptyString("user_subscription_status", getSubscriptionStatus().second)
            }
        }
        logEvent(firebaseAnalytics, "login", bundle)
    }

    /**
     * Single exit point for every event. Each event is recorded in loggedEvents and Logcat before
     * it is handed to Firebase.
     */
    private fun logEvent(analytics: FirebaseAnalytics, eventName: String, bundle: Bundle) {
        // For example, a widget tap produces "Logging event: widget with parameters:
        // {platform=app, action=headline_tapped, …}", in whatever order keySet yields the keys.
        val logMsg = "Logging event: $eventName with parameters: ${
            bundle.keySet().joinToString(", ", prefix = "{", postfix = "}") { key ->
                "$key=${bundle[key]}"
            }
        }"
        loggedEvents.add(logMsg)
        Log.d("FirebaseAnalytics", logMsg)

        analytics.logEvent(eventName, bundle)
    }

    /**
     * Returns null when middle is null or empty. Otherwise it prefixes middle and lowercases the
     * whole string, so "Home" becomes "android-teamapp.nyk-home".
     */
    private fun buildProductName(middle: String?): String? {
        val value = middle?.takeIf { it.isNotEmpty() } ?: return null
        return "android-teamapp.nyk-$value".lowercase()
    }

    /**
     * Sends "screen_view" for a story, built inline rather than through logScreenView, because it
     * adds headline, author and entry_id.
     */
    override fun trackStoryOpen(
        item: NewStory,
        prevItem: ContentItem?,
        isCard: Boolean,
        utmMedium: String,
        entryPage: String?
    ) {
        val bundle = Bundle().apply {
            // A card opens as APP_WALL and anything else as APP_ARTICLE. Only page_type follows
            // this choice, and its name is lowercased.
            val type = if (isCard) PageType.APP_WALL else PageType.APP_ARTICLE
            putNonEmptyString("headline", item.headline)
            putNonEmptyString("author", item.author)
            putNonEmptyString("entry_id", item.entryId)
            putString("page_type", type.pageName.lowercase())
            // product always comes from PageType.APP_ARTICLE, whichever page type was chosen
            // above.
            putString("product", buildProductName(PageType.APP_ARTICLE.adsMiddle))
            // Falls back to "article" when the story has no screenName.
            putNonEmptyString("screen_name", item.screenName ?: "article")
            putString("platform", "app")
            // Here the status strings use plain putString, so they are not cut to 100 characters
            // as in the other builders.
            putString("sub_status", getSubscriptionStatus().first)
            if (accessManager.shouldReportUserStatus()) {
                putString("user_subscription_status", getSubscriptionStatus().second)
            }
            putNonEmptyString("utm_source", "app")
        }
        logEvent(firebaseAnalytics, "screen_view", bundle)
    }

    /**
     * Sends a "blocking" event with action "dismissed". trackArticleLike builds the same event.
     */
    override fun trackArticleSave(contentItem: ContentItem?) {
        logSurveyEvent(
            eventName = "blocking",
            versionType = null,
            stepTaken = null,
            day = userRepository.getDay().toIntOrNull(),
            questionId = null,
            surveyAnswerId = null,
            action = "dismissed",
            reportingContext = null
        )
    }

    override fun trackSurveyResponse(
        surveyId: String,
        date: Date?,
        reportingId: String,
        metadata: ReportingContext?
    ) {
        // The survey id comes from metadata?.id. The date is not sent.
        logSurveyEvent(
            eventName = "nonblocking",
            versionType = reportingId,
            stepTaken = "survey-concluded",
            day = userRepository.getDay().toIntOrNull(),
            questionId = null,
            surveyAnswerId = null,
            action = null,
            reportingContext = metadata
        )
    }

    /**
     * Sends "app_interaction" with the raw location as value and no subscription keys.
     */
    override fun trackError(location: String?) {
        val bundle = Bundle().apply {
            putString("action", "home_feed_tab_navigation")
            putString("value", location)
        }
        logEvent(firebaseAnalytics, "app_interaction", bundle)
    }

    /**
     * Same bundle as trackArticleSave: "blocking" with action "dismissed".
     */
    override fun trackArticleLike(contentItem: ContentItem?) {
        logSurveyEvent(
            eventName = "blocking",
            versionType = null,
            stepTaken = null,
            day = userRepository.getDay().toIntOrNull(),
            questionId = null,
            surveyAnswerId = null,
            action = "dismissed",
            reportingContext = null
        )
    }

    /**
     * Logs "login" with action "create_account_started". Unlike trackCreateAccountComplete, it
     * does not set the user id first.
     */
    override fun trackUserDelete(source: String?, contentItem: ContentItem?) {
        logLogin(source, "create_account_started")
    }

    /**
     * version_type is fixed to "custom-alerts-recommendation" and no step is set.
     */
    override fun onSessionEnd() {
        logSurveyEvent(
            eventName = "nonblocking",
            versionType = "custom-alerts-recommendation",
            stepTaken = null,
            day = userRepository.getDay().toIntOrNull(),
            questionId = null,
            surveyAnswerId = null,
            action = null,
            reportingContext = null
        )
    }

    /**
     * Sends a "blocking" event with action "viewed".
     */
    override fun trackArticleView(article: ContentItem?) {
        logSurveyEvent(
            eventName = "blocking",
            versionType = null,
            stepTaken = null,
            day = userRepository.getDay().toIntOrNull(),
            questionId = null,
            surveyAnswerId = null,
            action = "viewed",
            reportingContext = null
        )
    }

    /**
     * Same as logError: source "Tabbla" with the caller's location, subject to the remote config
     * flag.
     */
    override fun logAction(location: String?) {
        logEventPair(source = "Tabbla", location = location)
    }

    /**
     * Sends "checkout" with action "started".
     */
    override fun trackSubscribe(contentItem: ContentItem?) {
        val bundle = Bundle().apply {
            putString("platform", "app")
            putString("action", "started")
            putNonEmptyString("sub_status", getSubscriptionStatus().first)
            if (accessManager.shouldReportUserStatus()) {
                putNonEmptyString("user_subscription_status", getSubscriptionStatus().second)
            }
        }
        logEvent(firebaseAnalytics, "checkout", bundle)
    }

    /**
     * Sends "checkout" with action "completed".
     */
    override fun trackUnsubscribe(contentItem: ContentItem?) {
        val bundle = Bundle().apply {
            putString("platform", "app")
            putString("action", "completed")
            putNonEmptyString("sub_status", getSubscriptionStatus().first)
            if (accessManager.shouldReportUserStatus()) {
                putNonEmptyString("user_subscription_status", getSubscriptionStatus().second)
            }
        }
        logEvent(firebaseAnalytics, "checkout", bundle)
    }

    /**
     * Always logs the search screen with page type APP_SEARCH.
     */
    override fun trackView(item: ContentItem?, timestamp: Date?) {
        logScreenView(pageType = PageType.APP_SEARCH, screenName = "search")
    }

    /**
     * Sends "bookmarks" with action "bookmark_add".
     */
    override fun refreshIdentity() {
        val bundle = Bundle().apply {
            putString("platform", "app")
            putString("action", "bookmark_add")
            putNonEmptyString("sub_status", getSubscriptionStatus().first)
            if (accessManager.shouldReportUserStatus()) {
                putNonEmptyString("user_subscription_status", getSubscriptionStatus().second)
            }
        }
        logEvent(firebaseAnalytics, "bookmarks", bundle)
    }

    /**
     * Returns the backing list itself behind a read-only type, so later logEvent calls also appear
     * in a list obtained earlier.
     */
    override fun getPendingEvents(): List<String> {
        return loggedEvents
    }

    override fun trackTimedEvent(
        contentItem: ContentItem?,
        id: String,
        action: String?,
        value: Date?,
        source: ReportingContext?
    ) {
        // version_type is id and the step is "viewed". No reporting context is passed, so
        // survey_id is left out.
        logSurveyEvent(
            eventName = "nonblocking",
            versionType = id,
            stepTaken = "viewed",
            day = userRepository.getDay().toIntOrNull(),
            questionId = null,
            surveyAnswerId = null,
            action = null,
            reportingContext = null
        )
    }

    override fun trackTimedFlag(
        contentItem: ContentItem?,
        id: String,
        action: String?,
        value: Boolean,
        date: Date?
    ) {
        // Like trackTimedEvent, but with step "dismissed".
        logSurveyEvent(
            eventName = "nonblocking",
            versionType = id,
            stepTaken = "dismissed",
            day = userRepository.getDay().toIntOrNull(),
            questionId = null,
            surveyAnswerId = null,
            action = null,
            reportingContext = null
        )
    }

    /**
     * Sends "alert_delete" with only the platform and subscription keys on top of what
     * BundleFactory.create supplies.
     */
    override fun flushEvents() {
        val bundle = BundleFactory.create("platform", "app").apply {
            putNonEmptyString("sub_status", getSubscriptionStatus().first)
            if (accessManager.shouldReportUserStatus()) {
                putNonEmptyString("user_subscription_status", getSubscriptionStatus().second)
            }
        }
        logEvent(firebaseAnalytics, "alert_delete", bundle)
    }

    /**
     * Replaces the Firebase instance and sets the current user id first, so this event and later
     * ones use the refreshed instance and id.
     */
    override fun onPause() {
        firebaseAnalytics = FirebaseAnalytics.getInstance(application)
        firebaseAnalytics.setUserId(userRepository.getUserId())

        val bundle = BundleFactory.create("platform", "app").apply {
            // "authorized" when settingsStore reports notifications enabled, otherwise "denied".
            putNonEmptyString(
                "status",
                if (settingsStore.areNotificationsEnabled()) "authorized" else "denied"
            )
            putNonEmptyString("sub_status", getSubscriptionStatus().first)
            if (accessManager.shouldReportUserStatus()) {
                putNonEmptyString("user_subscription_status", getSubscriptionStatus().second)
            }
        }
        logEvent(firebaseAnalytics, "notifications", bundle)
    }

    /**
     * Sends "alert_open" with only the subscription keys added.
     */
    override fun alertOpen() {
        val bundle = BundleFactory.create("platform", "app").apply {
            putNonEmptyString("sub_status", getSubscriptionStatus().first)
            if (accessManager.shouldReportUserStatus()) {
                putNonEmptyString("user_subscription_status", getSubscriptionStatus().second)
            }
        }
        logEvent(firebaseAnalytics, "alert_open", bundle)
    }

    /**
     * Sends "alert_index" with only the subscription keys added.
     */
    override fun onBackground() {
        val bundle = BundleFactory.create("platform", "app").apply {
            putNonEmptyString("sub_status", getSubscriptionStatus().first)
            if (accessManager.shouldReportUserStatus()) {
                putNonEmptyString("user_subscription_status", getSubscriptionStatus().second)
            }
        }
        logEvent(firebaseAnalytics, "alert_index", bundle)
    }

    override fun trackArticleShare(contentItem: ContentItem?) {
    }

    override fun trackSection(
        sectionName: String,
        contentItem: ContentItem?,
        screenName: String?,
        pageType: PageType
    ) {
        // Builds "screen_view" inline so it can add section_name next to the page and product
        // keys.
        val bundle = Bundle().apply {
            putNonEmptyString("page_type", pageType.pageName)
            putString("product", buildProductName(pageType.adsMiddle))
            putNonEmptyString("screen_name", screenName)
            // The section name is lowercased and then cut to 100 characters.
            putNonEmptyString("section_name", sectionName.lowercase())
            putString("platform", "app")
            putNonEmptyString("sub_status", getSubscriptionStatus().first)
            putNonEmptyString("utm_source", "app")
            putNonEmptyString("sub_status", getSubscriptionStatus().first)
            if (accessManager.shouldReportUserStatus()) {
                putNonEmptyString("user_subscription_status", getSubscriptionStatus().second)
            }
        }
        logEvent(firebaseAnalytics, "screen_view", bundle)
    }

    /**
     * For example, source "GIFT" gives action "login-gift", and null gives "login-other". The
     * event name is "blocking".
     */
    override fun trackUserUpdate(source: String?, contentItem: ContentItem?) {
        val bundle = BundleFactory.create("platform", "app").apply {
            putString("action", "login-${toAnalyticsFlow(source)}")
        }
        logEvent(firebaseAnalytics, "blocking", bundle)
    }

    /**
     * The query goes in raw as value, so it is neither skipped when empty nor truncated.
     */
    override fun trackSearch(query: String?) {
        val bundle = Bundle().apply {
            putString("action", "home_feed_preference_updated")
            putString("value", query)
        }
        logEvent(firebaseAnalytics, "app_interaction", bundle)
    }

    override fun destroy() {}

    private companion object {
        /** Puts [value] truncated to 100 characters, skipping null or empty values. */
        fun Bundle.putNonEmptyString(key: String, value: String?) {
            // For example, a 120-character value is stored as its first 100 characters, while ""
            // or null leaves the key absent.
            if (!value.isNullOrEmpty()) {
                putString(key, value.take(100))
            }
        }

        /**
         * Matching is exact and case-sensitive. "ALERTS" gives "alerts", while "alerts" or null
         * gives "other".
         */
        fun toAnalyticsFlow(source: String?): String {
            return when (source) {
                "ALERTS" -> "alerts"
                "BOOKMARK" -> "bookmarks"
                "GIFT" -> "gift"
                "Subscription" -> "subscriptions"
                "subscriptions_post" -> "subscriptions_post"
                else -> "other"
            }
        }
    }
}
