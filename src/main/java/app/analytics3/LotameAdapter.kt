/*
 * Reads audience segments from a CrowdControl client and stores them in shared preferences, and
 * passes fixed strings to that client from a few event callbacks. onPause builds a new client with
 * the HTTPS protocol option, replacing any earlier one. It then schedules on the given scope a
 * read three seconds later, and that read decodes the JSON and saves it under the AUDIENCE key.
 * logError, flush, logAction and trackTimedEvent each launch a coroutine that passes a string to
 * the client's b and then runs reportDataUpdatesIfConfigReady. Before the first onPause the client
 * field is null, so those calls do nothing.
 */
package app.analytics3

import android.app.Activity
import app.analytics2.AnalyticsSink
import app.analytics2.EventLogger
import app.analytics2.LifecycleAware
import app.analytics2.PurchaseAnalytics
import app.analytics2.TimedAnalytics
import app.consent.ConsentState
import app.content.ContentItem
import app.injection.AppBaseApplication
import app.reporting.ReportingContext
import app.subscription.SubscriptionRepository
import app.user.UserRepository
import com.bravevan.domain.model.analytics.PageType
import com.bravevan.domain.model.lotame.AudienceData
import com.bravevan.domain.model.newStory.NewStory
import com.lotame.android.CrowdControl
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.serialization.json.Json
import java.io.IOException
import java.util.Date

/**
 * Every job here is launched on scope, so cancelling that scope stops pending audience reads and
 * client calls; json decodes the audience payload.
 */
class LotameAdapter(
    private val context: AppBaseApplication,
    subscriptionRepository: SubscriptionRepository,
    private val userRepository: UserRepository,
    private val scope: CoroutineScope,
    private val json: Json,
) : AnalyticsSink,
    LifecycleAware,
    TimedAnalytics,
    PurchaseAnalytics,
    EventLogger {
    /**
     * Null until the first onPause; each later pause swaps in a fresh client, and every coroutine
     * reads this field when it runs, not when it was launched.
     */
    private var crowdControl: CrowdControl? = null

    override fun onForeground() {
    }

    override fun trackPurchaseStart(
        productId: String?,
        contentItem: ContentItem?,
    ) {
    }

    override fun logError(location: String) {
        // Runs on scope, so the call returns at once; if onPause has not run yet, the null client
        // makes both steps no-ops.
        scope.launch {
            crowdControl?.b("ads")
            reportDataUpdatesIfConfigReady()
        }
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
        // Same steps as logError, with the same string passed to b.
        scope.launch {
            crowdControl?.b("ads")
            reportDataUpdatesIfConfigReady()
        }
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

    override fun getCustomParams(contentItem: ContentItem?): Map<String, Any> = emptyMap()

    override fun setFlag(
        key: String?,
        enabled: Boolean,
    ) {
    }

    override fun onPause() {
        // A new client is built on every pause and replaces the field at once, before any
        // coroutine below runs.
        crowdControl =
            CrowdControl(
                context,
                CrowdControl.Protocol.HTTPS,
            )

        // This outer coroutine only sets e and starts the delayed read; the inner launch uses
        // scope directly, so it is a sibling job rather than a child of this one.
        scope.launch {
            crowdControl?.e = false

            // Wait 3 seconds before reading the audience.
            scope.launch {
                delay(3000)

                try {
                    // The field is read after the delay, so if another pause has replaced the
                    // client in the meantime, the newer one is queried.
                    crowdControl?.let {
                        val audienceJson: String? = it.f()
                        // A null payload leaves any earlier stored AUDIENCE value in place.
                        if (audienceJson != null) {
                            // A decode failure throws to the outer catch, which prints the trace
                            // and writes nothing.
                            val audienceData: AudienceData =
                                json.decodeFromString(
                                    AudienceData.serializer(),
                                    audienceJson,
                                )

                            // Bracketed list of segments, or an empty string when there are none.
                            val segments: String =
                                try {
                                    // Example: audiences a and b give ["a","b"]; an empty list
                                    // joins to [], whose length of 2 fails takeIf, so an empty
                                    // string is stored instead.
                                    audienceData
                                        .profile.audiences.audience
                                        .joinToString(",", "[", "]") { segment -> "\"$segment\"" }
                                        .takeIf { joined -> joined.length > 2 } ?: ""
                                } catch (e: Exception) {
                                    ""
                                }
                            // apply writes asynchronously, and the new value overwrites the
                            // previous one, even when it is an empty string.
                            userRepository.sharedPreferences
                                .edit()
                                .putString("AUDIENCE", segments)
                                .apply()
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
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

    override fun trackStoryItem(
        item: NewStory,
        contentItem: ContentItem?,
        flag: Boolean,
        utmMedium: String,
        entryPage: String?,
    ) {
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
        scope.launch {
            crowdControl?.b("ads")
            reportDataUpdatesIfConfigReady()
        }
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

    override fun getPendingEvents(): List<String> = emptyList()

    override fun trackTimedEvent(
        contentItem: ContentItem?,
        id: String,
        label: String?,
        date: Date?,
        reportingContext: ReportingContext?,
    ) {
        scope.launch {
            // Same steps as logError, but passes campaigns instead of ads to b.
            crowdControl?.b("campaigns")
            reportDataUpdatesIfConfigReady()
        }
    }

    override fun trackTimedFlag(
        contentItem: ContentItem?,
        id: String,
        label: String?,
        flag: Boolean,
        date: Date?,
    ) {
        // No-op
    }

    /**
     * Calls d only when the client exists and its m is true; only IOException is caught and handed
     * to qm.a_2.a.c, so any other exception propagates into the launching coroutine.
     */
    private fun reportDataUpdatesIfConfigReady() {
        try {
            crowdControl?.let {
                if (it.m) {
                    it.d()
                }
            }
        } catch (e: IOException) {
            qm.a_2.a.c(e)
        }
    }
}
