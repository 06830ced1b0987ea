/*
 * Sends page views to the PageTracker singleton once the app has paused with page tracking enabled
 * in the config. onPause marks the adapter as enabled and hands the application context to
 * ContextHolder. It configures and starts the tracker only while the tracker's account id is still
 * null. After that, trackScreen, trackPageType, trackSection, trackView and trackStoryItem each
 * report a page, and each checks the setting again, so switching it off stops reports without
 * clearing the flag. All other callbacks are empty, and the two query methods return empty
 * collections.
 */
package app.analytics3

import android.app.Activity
import app.analytics2.AnalyticsSink
import app.config.ConfigProvider
import app.consent.ConsentState
import app.content.ContentItem
import app.injection.AppBaseApplication
import app.pagetracker.PageTracker
import app.pagetracker.context.ContextHolder
import app.pagetracker.technology.PageTechnologies
import app.reporting.ReportingContext
import app.tracking.TrackingHelper
import com.bravevan.domain.model.analytics.PageType
import com.bravevan.domain.model.newStory.NewStory
import java.util.Date

class PageTrackingAdapter(
    private val context: AppBaseApplication,
    private val settings: ConfigProvider,
) : AnalyticsSink {
    /**
     * Set to true by onPause when the setting is on and never reset in this class; the setFlag
     * parameter of the same name does not touch it.
     */
    private var enabled = false

    override fun onForeground() {
    }

    override fun trackPurchaseStart(
        productId: String?,
        contentItem: ContentItem?,
    ) {
    }

    override fun logError(location: String) {
    }

    override fun bindActivity(activity: Activity?) {
    }

    override fun trackPurchaseEnd(productId: String?, contentItem: ContentItem?) {
    }

    override fun logEventPair(key: String?, value: String?) {
    }

    override fun trackLegacyEvent(
        category: String?,
        action: String?,
        answerId: String,
        label: String?,
        date: Date?,
        extra: String?,
        reportingContext: ReportingContext?,
    ) {
    }

    override fun trackAction(
        category: String?,
        action: String?,
    ) {
    }

    override fun trackTap(tapId: String?) {
    }

    override fun trackSurveyStart(
        surveyId: String,
        date: Date?,
        reportingId: String,
        reportingContext: ReportingContext?,
    ) {
    }

    override fun trackTimedOpen(
        contentItem: ContentItem?,
        id: String,
        label: String?,
        date: Date?,
    ) {
    }

    override fun trackUserLogin(contentItem: ContentItem?) {
    }

    override fun trackLogout(userId: String?) {
    }

    override fun resetSession() {
    }

    override fun flush() {
    }

    override fun setConsent(data: ConsentState) {
    }

    override fun trackSurveyEnd(
        surveyId: String,
        date: Date?,
        reportingId: String,
        reportingContext: ReportingContext?
    ) {
    }

    override fun trackContentItem(
        id: String?,
        contentItem: ContentItem?,
    ) {
    }

    override fun trackScreen(screenName: String) {
        // The screenName argument is not used: every accepted call reports the fixed name puzzles.
        if (settings.isPageTrackingEnabled() && enabled) {
            TrackingHelper.reportScreen(PageTracker, "puzzles")
        }
    }

    override fun trackPageType(
        contentItem: ContentItem?,
        pageType: PageType,
    ) {
        // Reports top_stories for any item and page type, including a null item.
        if (settings.isPageTrackingEnabled() && enabled) {
            TrackingHelper.reportScreen(PageTracker, "top_stories")
        }
    }

    /**
     * Returns an empty map for any item, so this sink adds no custom parameters.
     */
    override fun getCustomParams(contentItem: ContentItem?): Map<String, Any> = emptyMap()

    override fun setFlag(key: String?, enabled: Boolean) {
    }

    override fun onPause() {
        // enabled is set before the PageTechnologies check, so if that check throws, the flag is
        // already true and the tracker is not configured.
        if (settings.isPageTrackingEnabled()) {
            enabled = true
            if (4 !in PageTechnologies.values) {
                throw IllegalArgumentException("Page technology value should be greater than 100")
            }
            // The context is set on every pause with the setting on, even when the tracker was
            // configured earlier and the method returns below.
            ContextHolder.context = context.applicationContext
            // The tracker is configured only once.
            if (PageTracker.config().accountId != null) {
                return
            }
            PageTracker.config().accountId = "YOUR_ACCOUNT_ID"
            PageTracker.config().pageTechnology = 4
            // Start runs only on the pass that filled in the account id; later pauses return early
            // above and never call it again.
            PageTracker.start()
        }
    }

    override fun onResume() {
    }

    override fun trackContentShown(contentItem: ContentItem?) {
    }

    override fun onStart() {
    }

    override fun destroy() {
    }

    override fun onStop() {
    }

    override fun trackContentHidden(contentItem: ContentItem?) {
    }

    override fun trackSection(
        sectionName: String,
        contentItem: ContentItem?,
        screenName: String?,
        pageType: PageType,
    ) {
        if (settings.isPageTrackingEnabled() && enabled) {
            // Unlike the other screen reports, this one forwards the caller's sectionName, so each
            // section gets its own page name.
            TrackingHelper.reportScreen(PageTracker, sectionName)
        }
    }

    override fun onBackground() {
    }

    override fun trackUserUpdate(
        userId: String?,
        contentItem: ContentItem?,
    ) {
    }

    override fun trackSearch(categoryName: String?) {
    }

    override fun trackStoryItem(
        item: NewStory,
        contentItem: ContentItem?,
        flag: Boolean,
        utmMedium: String,
        entryPage: String?,
    ) {
        if (settings.isPageTrackingEnabled() && enabled) {
            // entryPage is passed through as given, even when it is null.
            PageTracker.trackPage(entryPage)
        }
    }

    override fun trackArticleSave(contentItem: ContentItem?) {
    }

    override fun trackSurveyResponse(
        surveyId: String,
        date: Date?,
        reportingId: String,
        reportingContext: ReportingContext?,
    ) {
    }

    override fun trackError(error: String?) {
    }

    override fun trackArticleLike(contentItem: ContentItem?) {
    }

    override fun trackUserDelete(
        userId: String?,
        contentItem: ContentItem?,
    ) {
    }

    override fun onSessionEnd() {
    }

    override fun trackArticleView(contentItem: ContentItem?) {
    }

    override fun logAction(action: String?) {
    }

    override fun trackSubscribe(contentItem: ContentItem?) {
    }

    override fun trackUnsubscribe(contentItem: ContentItem?) {
    }

    override fun trackView(
        contentItem: ContentItem?,
        date: Date?,
    ) {
        // Reports search for any call once enabled, ignoring the item and date.
        if (settings.isPageTrackingEnabled() && enabled) {
            TrackingHelper.reportScreen(PageTracker, "search")
        }
    }

    override fun refreshIdentity() {
    }

    override fun getPendingEvents(): List<String> = emptyList()

    override fun trackTimedEvent(
        contentItem: ContentItem?,
        id: String,
        label: String?,
        date: Date?,
        reportingContext: ReportingContext?,
    ) {
    }

    override fun trackTimedFlag(
        contentItem: ContentItem?,
        id: String,
        label: String?,
        flag: Boolean,
        date: Date?,
    ) {
    }
}
