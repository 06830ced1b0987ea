/*
 * Checks what the Firebase analytics tracker logs for each kind of call, reading the last event
 * name and parameter bundle from FirebaseAnalytics. onPause sets the user id from stored
 * preferences and logs subscription status, and both tests call it first. The second test also
 * covers length limits, parameters dropped when empty, and remote flags that change which event is
 * logged.
 */
package jobs

import com.bravevan.domain.model.analytics.PageType
import com.bravevan.domain.model.newStory.NewStory
import com.google.firebase.analytics.FirebaseAnalytics
import consent.ConsentState
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import reporting.ReportingContext
import users.UserRepository

@RunWith(RobolectricTestRunner::class)
class J5FirebaseAnalyticsTrackerTest {
    private val app = testApplication()
    private val users = UserRepository(app)
    private val tracker = firebaseTracker(app, users)
    private val firebase = FirebaseAnalytics.getInstance(app)

    /**
     * Reads a string from the most recent bundle, or null when the key is absent.
     */
    private fun last(key: String) = firebase.eventParams.last().getString(key)

    @Test
    fun onPauseSetsTheUserAndEachMethodLogsItsEventAndBundle() {
        users.prefs.edit().putString("USER_ID", "u1").putBoolean("HAS_DIGITAL_ACCESS", true).commit()
        tracker.onPause()
        assertEquals("u1", firebase.userId)
        // With a user id and digital access stored, status is authorized. Both sub-statuses pair
        // true with the access text, and the second also names the user.
        assertEquals(listOf("notifications", "authorized", "true||has external digital access", "true||u1 has external digital access"),
            listOf(firebase.eventNames.last(), last("status"), last("sub_status"), last("user_subscription_status")))
        tracker.trackTap("small")
        // A tap on small is logged as a widget event with style headlines_image.
        assertEquals(listOf("widget", "headlines_image"), listOf(firebase.eventNames.last(), last("style")))
        tracker.trackStoryOpen(NewStory().apply { headline = "H" }, null, true, "utm", null)
        assertEquals(listOf("app-wall", "android-teamapp.nyk-article", "article"), listOf("page_type", "product", "screen_name").map(::last))
        // The pending list holds one text line per logged event, here the status, tap and story
        // events. Each line shows the event name and its parameters.
        val logged = tracker.getPendingEvents()
        assertEquals(3, logged.size)
        assertTrue(logged[1].startsWith("Logging event: widget with parameters: {") && "size=small" in logged[1])
    }

    @Test
    fun valuesAreCutAndLeftOutScreensSurveysAndLoginFlowsFollowTheirRules() {
        remoteFlags()
        tracker.onPause()
        tracker.setConsent(ConsentState(pushMsgId = "m", title = "t".repeat(150), body = ""))
        // A 150-character title is cut to 100, and the empty body is dropped instead of being sent
        // as empty text.
        assertEquals(100, last("title")!!.length)
        assertFalse(firebase.eventParams.last().containsKey("body"))
        // Without stored access the sub-status is false with the no-access text, and
        // user_subscription_status is omitted.
        assertEquals("false||does not have digital access", last("sub_status"))
        assertFalse(firebase.eventParams.last().containsKey("user_subscription_status"))

        tracker.trackScreen("games")
        // games is logged with page_type App-Puzzles and no product. The section name is
        // lowercased and gets the index product.
        assertEquals(listOf("App-Puzzles", null), listOf("page_type", "product").map(::last))
        tracker.trackSection("Local", null, "home", PageType.APP_INDEX)
        assertEquals(listOf("local", "android-teamapp.nyk-index"), listOf("section_name", "product").map(::last))

        // A non-numeric DAY is logged as the text null. The survey id comes from the reporting
        // context, not the first argument.
        users.prefs.edit().putString("DAY", "abc").commit()
        tracker.trackSurveyStart("ignored", null, "v2", ReportingContext("s1"))
        assertEquals(listOf("s1", "v2", "survey-dismissed", "null"), listOf("survey_id", "version_type", "step_taken", "day").map(::last))

        tracker.trackUserDelete("GIFT", null)
        // The flow is lowercased, so GIFT becomes gift. An update of alerts is logged with action
        // login-other.
        assertEquals(listOf("create_account_started", "gift"), listOf("action_performed", "flow").map(::last))
        tracker.trackUserUpdate("alerts", null)
        assertEquals("login-other", last("action"))

        tracker.logAction("feed")
        // Without the ad-insertion flag, logAction logs blocking. Once the flag is on, logError
        // logs ad_insertion with the given location.
        assertEquals("blocking", firebase.eventNames.last())
        remoteFlags("enableFirebaseAdInsertionAnalytics")
        tracker.logError("article")
        assertEquals(listOf("ad_insertion", "article"), listOf(firebase.eventNames.last(), last("ad_location")))
    }
}
