/*
 * Gathers the smaller analytics interfaces together with lifecycle, consent, session, survey and
 * content hooks into the one contract that AnalyticsDispatcher fans calls out to. Members with
 * empty bodies or default results are optional, and all others must be implemented by every sink.
 */
package app.analytics2

import android.app.Activity
import com.bravevan.domain.model.analytics.PageType
import consent.ConsentState
import content.ContentItem
import reporting.ReportingContext
import java.util.Date

interface AnalyticsSink : LifecycleAware, PurchaseAnalytics, ScreenAnalytics,
    ArticleAnalytics, UserAnalytics, EventLogger, TimedAnalytics {
    fun onForeground()
    fun bindActivity(activity: Activity?)
    fun trackLegacyEvent(
        eventId: String?,
        category: String?,
        action: String,
        label: String?,
        timestamp: Date?,
        flag: String?,
        source: ReportingContext?
    )
    fun trackAction(action: String?, actionId: String?)
    fun trackTap(label: String?)
    /**
     * The timestamp is nullable here, though AnalyticsDispatcher always supplies a new Date for
     * the three survey methods.
     */
    fun trackSurveyStart(surveyId: String, timestamp: Date?, reportingId: String, context: ReportingContext?)
    /**
     * The one-argument overload forwards a null source to the two-argument one, whose default does
     * nothing, so overriding the two-argument version covers both calls.
     */
    fun trackUserLogin(item: ContentItem?) = trackUserLogin(null, item)
    fun trackUserLogin(source: String?, item: ContentItem?) {}
    fun trackLogout(userId: String?)
    fun resetSession()
    fun setConsent(consent: ConsentState)
    fun trackSurveyEnd(surveyId: String, timestamp: Date?, reportingId: String, context: ReportingContext?)
    fun setFlag(name: String?, active: Boolean)
    fun flushEvents() {}
    fun stopTracking() {}
    fun startTracking() {}
    fun onBackground()
    fun trackSearch(categoryName: String?)
    fun trackSurveyResponse(surveyId: String, timestamp: Date?, reportingId: String, context: ReportingContext?)
    fun trackError(error: String?)
    fun onSessionEnd()
    fun trackSubscribe(item: ContentItem?)
    fun trackUnsubscribe(item: ContentItem?)
    fun trackView(item: ContentItem?, timestamp: Date?)
    fun refreshIdentity()
    fun getPendingEvents(): List<*>
    fun alertOpen() {}
    fun getCustomParams(contentItem: ContentItem?): Map<String, Any> = emptyMap()
    fun onResume() {}
    fun onStart() {}
    fun onStop() {}
    fun syncUserIdentity(item: ContentItem?) {}
    fun trackContentItem(id: String?, item: ContentItem?) {}
    fun trackContentShown(item: ContentItem?) {}
    fun trackContentHidden(item: ContentItem?) {}
    /**
     * Unlike most hooks here, both source and item are non-null.
     */
    fun trackCreateAccountComplete(source: String, item: ContentItem) {}
}
