/*
 * Sends analytics calls to two lists: the auth-parameter and survey callbacks go to ScreenTracker
 * instances, and events and clicks go to EventLogger listeners. AnalyticsManager is another name
 * for the same class. Both lists are empty by default, so a tracker built without arguments does
 * nothing.
 */
package analytics

import android.app.Activity
import app.analytics2.EventLogger

typealias AnalyticsManager = AnalyticsTracker

/** A tracker that records screen views with the activity that shows them. */
interface ScreenTracker {
    fun trackScreen(screenName: String, activity: Activity)

    /** Parameters this tracker adds to the login page's URL; none by default. */
    fun authParameters(activity: Activity): Map<String, String> = emptyMap()

    /**
     * The default does nothing, so an implementation overrides only the callbacks it needs.
     */
    fun onInterestsConfirmed() {}

    fun onSurveyDismissed(surveyId: String, source: String) {}
}

/**
 * The app's analytics front: screen views go to every tracker, events and clicks to every
 * listener, in list order.
 */
class AnalyticsTracker(
    val trackers: List<ScreenTracker> = emptyList(),
    val listeners: List<EventLogger> = emptyList()
) {

    fun track(event: String) {
        listeners.forEach { it.logAction(event) }
    }

    fun trackClick(action: String, label: String) {
        listeners.forEach { it.logEventPair(action, label) }
    }

    /**
     * Only the survey id and source reach the trackers.
     */
    fun trackSurveyDismissed(surveyId: String, source: String, survey: Any?) {
        trackers.forEach { it.onSurveyDismissed(surveyId, source) }
    }

    /**
     * Merges each tracker's parameters, in list order, into an insertion-ordered map; on a
     * duplicate key the later tracker wins. Example: {a=1} then {a=2, b=3} gives {a=2, b=3}.
     */
    fun authParameters(activity: Activity): Map<String, String> {
        val parameters = LinkedHashMap<String, String>()
        trackers.forEach { parameters.putAll(it.authParameters(activity)) }
        return parameters
    }
}
