/*
 * Adapts the analytics sink interface to an error reporter and ignores nearly every event.
 * Reporting is switched on in two steps. First, onPause, when the config's error reporting setting
 * is on, marks the adapter as enabled and resets the delegate. Only after that does trackStoryItem
 * forward the entry page to the delegate, and only while the setting is still on. Every other
 * callback is empty, and the two query methods always return empty collections.
 */
package app.analytics3

import android.app.Activity
import app.analytics2.AnalyticsSink
import app.analytics2.ErrorReporter
import app.config.ConfigProvider
import app.consent.ConsentState
import app.content.ContentItem
import app.reporting.ReportingContext
import com.bravevan.domain.model.analytics.PageType
import com.bravevan.domain.model.newStory.NewStory
import java.util.Date

/**
 * The delegate receives the reset and the story-item messages, and settings is queried again on
 * each of those calls rather than cached.
 */
class DelegatingTrackingAdapter(
    private val delegate: ErrorReporter,
    private val settings: ConfigProvider,
) : AnalyticsSink {
    /**
     * Becomes true the first time onPause sees error reporting enabled; no method in this class
     * sets it back to false, so later pauses with the setting off leave it true.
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
        reportingContext: ReportingContext?,
    ) {
    }

    override fun trackContentItem(
        id: String?,
        contentItem: ContentItem?,
    ) {
    }

    override fun trackScreen(screenName: String) {
    }

    override fun trackPageType(
        contentItem: ContentItem?,
        pageType: PageType,
    ) {
    }

    /**
     * Returns an empty map for any item, including null, so this sink adds no custom parameters.
     */
    override fun getCustomParams(contentItem: ContentItem?): Map<String, Any> = emptyMap()

    /**
     * The enabled parameter shadows the field of the same name, so this call leaves the adapter's
     * enabled state unchanged.
     */
    override fun setFlag(key: String?, enabled: Boolean) {
    }

    /**
     * Each pause with the setting on resets the delegate again, so two pauses give two resets;
     * with the setting off, neither the flag nor the delegate is touched.
     */
    override fun onPause() {
        if (settings.isErrorReportingEnabled()) {
            enabled = true
            delegate.reset()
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

    /**
     * Example: after onPause with the setting on, a call with entryPage "home" sends "home" to
     * reportMessage; turning the setting off before the call sends nothing.
     */
    override fun trackStoryItem(
        item: NewStory,
        contentItem: ContentItem?,
        flag: Boolean,
        utmMedium: String,
        entryPage: String?,
    ) {
        // enabled shows that onPause ran with the setting on. The setting is read again here, so
        // turning it off later stops reports. entryPage is forwarded as given, even when it is
        // null.
        if (settings.isErrorReportingEnabled() && enabled) {
            delegate.reportMessage(entryPage)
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
    }

    override fun refreshIdentity() {
    }

    /**
     * Always empty, since this sink keeps no queue of events.
     */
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
