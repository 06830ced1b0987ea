/*
 * Fans each tracking call out to every AnalyticsSink in listeners, in list order, by forwarding
 * its arguments to the matching sink method. As a ScreenTracker, trackScreen first hands the
 * activity to the first listener of the imported tracker type, and only then sends the screen name
 * to all listeners. Survey calls create their own timestamp, while the other dated calls pass the
 * caller's timestamp through unchanged. The list is shared and mutable, so its order decides the
 * call order and which sink answers collectUserAuth.
 */
package app.analytics2

import analytics.ScreenTracker
import android.app.Activity
import app.analytics3.BlueConicTracker
import com.bravevan.domain.model.analytics.PageType
import content.ContentItem
import reporting.ReportingContext
import reporting.TrackedEvent
import java.util.Date

class AnalyticsDispatcher(val listeners: ArrayList<AnalyticsSink>) : ScreenTracker {

    override fun trackScreen(screenName: String, activity: Activity) {
        attachActivity(activity)
        dispatchScreen(screenName)
    }

    fun dispatchScreen(screenName: String) {
        listeners.forEach { it.trackScreen(screenName) }
    }

    fun dispatchPageView(sectionName: String, item: ContentItem?, screen: String?, pageType: PageType) {
        listeners.forEach { it.trackSection(sectionName, item, screen, pageType) }
    }

    fun dispatchAction(action: String?, id: String?) {
        listeners.forEach { it.trackAction(action, id) }
    }

    fun dispatchSurveyStart(surveyId: String, reportingId: String, payload: ReportingContext?) {
        // Date() is evaluated inside the lambda, so each listener gets its own Date, taken when
        // its turn comes, and later sinks may see a slightly later time.
        listeners.forEach { it.trackSurveyStart(surveyId, Date(), reportingId, payload) }
    }

    fun dispatchSurveyEnd(surveyId: String, reportingId: String, payload: ReportingContext?) {
        listeners.forEach { it.trackSurveyEnd(surveyId, Date(), reportingId, payload) }
    }

    fun dispatchSurveyResponse(surveyId: String, reportingId: String, payload: ReportingContext?) {
        listeners.forEach { it.trackSurveyResponse(surveyId, Date(), reportingId, payload) }
    }

    fun dispatchDated(item: ContentItem?, timestamp: Date?) {
        listeners.forEach { it.trackView(item, timestamp) }
    }

    fun dispatchPair(key: String?, value: String?) {
        listeners.forEach { it.logEventPair(key, value) }
    }

    fun dispatchIdEvent(item: ContentItem?, id: String, action: String?, timestamp: Date?) {
        // Arguments shift by position: id becomes the sink's label and action becomes its id
        // parameter. broadcastFullEvent likewise passes id in as the category.
        listeners.forEach { it.trackTimedOpen(item, id, action, timestamp) }
    }

    fun dispatchFlaggedEvent(item: ContentItem?, id: String, action: String?, active: Boolean, timestamp: Date?) {
        listeners.forEach { it.trackTimedFlag(item, id, action, active, timestamp) }
    }

    fun broadcastFullEvent(item: ContentItem?, id: String, action: String?, timestamp: Date?, payload: ReportingContext?) {
        listeners.forEach { it.trackTimedEvent(item, id, action, timestamp, payload) }
    }

    // The first listener is expected to handle user auth data; with no listener there is none
    fun collectUserAuth(item: ContentItem?): Map<*, *> = listeners.firstOrNull()?.getUserAuthData(item).orEmpty()

    // Returns an empty list when a tracker took the activity, null when none is registered
    fun attachActivity(host: Activity?): List<TrackedEvent>? = listeners
        .firstOrNull { it is BlueConicTracker }
        ?.let {
            it.bindActivity(host)
            emptyList<TrackedEvent>()
        }
}
