package jobs

import access.AccessManager
import app.analytics3.FirebaseAnalyticsTracker
import com.bravevan.domain.model.analytics.PageType
import com.bravevan.domain.model.newStory.NewStory
import com.google.firebase.analytics.FirebaseAnalytics
import config.ConfigProvider
import consent.ConsentState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import reporting.ReportingContext
import settings.SettingsStore
import subscription.SubscriptionRepository
import users.UserRepository

@RunWith(RobolectricTestRunner::class)
class J5FirebaseAnalyticsTrackerTest {
    private val app = testApplication()
    private val users = UserRepository(app)
    private val tracker = FirebaseAnalyticsTracker(
        app, ConfigProvider(), SubscriptionRepository(), users, AccessManager(users), SettingsStore(app)
    )
    private val firebase = FirebaseAnalytics.getInstance(app)

    @Before
    fun reset() {
        firebase.eventNames.clear(); firebase.eventParams.clear()
        remoteFlags()
    }

    private fun last(key: String) = firebase.eventParams.last().getString(key)

    @Test
    fun onPauseSetsTheUserAndEachMethodLogsItsEventAndBundle() {
        users.prefs.edit().putString("USER_ID", "u1").putBoolean("HAS_DIGITAL_ACCESS", true).commit()
        tracker.onPause()
        assertEquals("u1", firebase.userId)
        assertEquals("notifications", firebase.eventNames.last())
        assertEquals("authorized", last("status"))
        assertEquals("true||has external digital access", last("sub_status"))
        assertEquals("true||u1 has external digital access", last("user_subscription_status"))

        tracker.trackTap("small")
        assertEquals("widget", firebase.eventNames.last())
        assertEquals("headlines_image", last("style"))
        tracker.trackStoryOpen(NewStory(headline = "H", entryId = "e1"), null, true, "utm", null)
        assertEquals("app-wall", last("page_type"))
        assertEquals("android-teamapp.nyk-article", last("product"))
        assertEquals("article", last("screen_name"))
        assertEquals(firebase.eventNames.size, tracker.getPendingEvents().size)
        val line = tracker.getPendingEvents()[1]
        assertTrue(line.startsWith("Logging event: widget with parameters: {") && "size=small" in line)
    }

    @Test
    fun valuesAreCutTo100AndEmptyOnesLeftOutAndTheUserStatusNeedsAUser() {
        tracker.onPause()
        tracker.setConsent(ConsentState(pushMsgId = "m", title = "t".repeat(150), body = ""))
        assertEquals(100, last("title")!!.length)
        assertFalse(firebase.eventParams.last().containsKey("body"))
        assertEquals("false||does not have digital access", last("sub_status"))
        assertFalse(firebase.eventParams.last().containsKey("user_subscription_status"))
    }

    @Test
    fun screenViewsSurveysAndLoginFlowsFollowTheirRules() {
        tracker.onPause()
        tracker.trackScreen("games")
        assertEquals("App-Puzzles", last("page_type"))
        assertNull(last("product"))
        tracker.trackSection("Local", null, "home", PageType.APP_INDEX)
        assertEquals("local", last("section_name"))
        assertEquals("android-teamapp.nyk-index", last("product"))

        users.prefs.edit().putString("DAY", "abc").commit()
        tracker.trackSurveyStart("ignored", null, "v2", ReportingContext("s1"))
        assertEquals(listOf("s1", "v2", "survey-dismissed", "null"), listOf("survey_id", "version_type", "step_taken", "day").map(::last))
        tracker.trackLegacyEvent(null, "q1", "a1", null, null, "v3", null)
        assertEquals(listOf("q1", "a1", "v3"), listOf("question_id", "survey_answer_id1", "version_type").map(::last))

        tracker.trackUserDelete("GIFT", null)
        assertEquals(listOf("login", "create_account_started", "gift"), listOf(firebase.eventNames.last(), last("action_performed"), last("flow")))
        tracker.trackUserUpdate("alerts", null)
        assertEquals("login-other", last("action"))
        users.prefs.edit().putString("USER_ID", "u2").commit()
        tracker.trackCreateAccountComplete("Subscription", content.ContentItem())
        assertEquals("subscriptions", last("flow"))
        assertEquals("u2", firebase.userId)
    }

    @Test
    fun adInsertionNeedsTheRemoteFlagAndLoggingNeedsOnPause() {
        assertThrows(UninitializedPropertyAccessException::class.java) { tracker.trackScreen("x") }
        tracker.onPause()
        tracker.logAction("feed")
        assertEquals("notifications", firebase.eventNames.last())
        remoteFlags("enableFirebaseAdInsertionAnalytics")
        tracker.logError("article")
        assertEquals(listOf("ad_insertion", "Tabbla", "article"), listOf(firebase.eventNames.last(), last("ad_type"), last("ad_location")))
    }
}
