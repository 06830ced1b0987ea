package analytics

/** A tracker that hears of the reader's choices. */
interface ScreenTracker {
    fun onInterestsConfirmed() {}

    fun onSurveyDismissed(surveyId: String, source: String) {}
}

/**
 * The app's analytics front: each event goes to every tracker, in list order.
 */
class AnalyticsTracker(val trackers: List<ScreenTracker> = emptyList()) {

    fun trackSurveyDismissed(surveyId: String, source: String, survey: Any?) {
        trackers.forEach { it.onSurveyDismissed(surveyId, source) }
    }
}
