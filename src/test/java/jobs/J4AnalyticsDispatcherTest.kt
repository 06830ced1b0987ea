/*
 * Checks how AnalyticsDispatcher fans out to its sinks and what those sinks record. The first test
 * launches NavActivity, then reads its tracker's sink order and where a tracked action and a click
 * end up. The second builds dispatchers from chosen sinks. It shows page views reaching every
 * sink, user-auth data and activity attachment depending on the sink list, and survey calls
 * mapping to named steps. Fields are rebuilt for each test, including a fresh client in
 * BlueConic.instance.
 */
package jobs

import android.app.Activity
import app.analytics2.AnalyticsDispatcher
import app.analytics2.AnalyticsSink
import app.analytics3.*
import app.blueconic.BlueConic
import app.pagetracker.PageTracker
import com.bravevan.myapplication.AdvanceNewsApplication
import com.bravevan.myapplication.ui.navigation.NavActivity
import com.lotame.android.CrowdControl
import com.blueconic.impl.BlueConicClientImpl
import com.bravevan.domain.model.analytics.PageType.APP_INDEX
import com.google.firebase.analytics.FirebaseAnalytics
import config.ConfigProvider
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import users.UserRepository

@RunWith(RobolectricTestRunner::class)
class J4AnalyticsDispatcherTest {
    private val app = testApplication()
    private val users = UserRepository(app)
    /**
     * The client is installed as BlueConic.instance so the page views sent through the tracker
     * show up in client.pages.
     */
    private val client = BlueConicClientImpl().also { BlueConic.instance = it }
    private val blueConic = BlueConicTracker(app, users)
    private val pages = PageTrackingAdapter(app, ConfigProvider())

    @Test
    @Config(application = AdvanceNewsApplication::class)
    fun theLaunchedAppStartsItsSinksAndTracksEventsAndClicksThroughThem() {
        android.provider.Settings.Secure.putString(app.contentResolver, "android_id", "device-7")
        // The event lists are cleared before launch, so the first recorded event comes from app
        // startup.
        val firebase = FirebaseAnalytics.getInstance(app).apply { eventNames.clear(); eventParams.clear() }
        val activity = Robolectric.buildActivity(NavActivity::class.java).setup().get()
        val tracker = activity.analyticsTracker
        // The launched tracker holds its sinks in this fixed order.
        assertEquals(listOf(BlueConicTracker::class, FirebaseAnalyticsTracker::class, LotameAdapter::class, PageTrackingAdapter::class,
            DelegatingTrackingAdapter::class), tracker.listeners.map { it::class })
        assertEquals("notifications", firebase.eventNames.first())

        // The flag is set before tracking. After the action and the Tabbla click, Lotame has
        // received only ads, and Firebase's last event is ad_insertion with ad_location feed.
        remoteFlags("enableFirebaseAdInsertionAnalytics")
        CrowdControl.received.clear()
        tracker.track("read")
        tracker.trackClick("Tabbla", "feed")
        idleMain()
        assertEquals(listOf("ad_insertion", "feed"), listOf(firebase.eventNames.last(), firebase.eventParams.last().getString("ad_location")))
        assertEquals(listOf("ads"), CrowdControl.received)
    }

    @Test
    fun dispatchesReachEverySinkInOrder() {
        remoteFlags("enablePageTracking")
        val firebase = firebaseTracker(app, users).apply { onPause() }
        pages.onPause()
        PageTracker.pages.clear()
        val dispatcher = AnalyticsDispatcher(arrayListOf(blueConic, firebase, pages))
        // Section Local reaches BlueConic as appindex, Firebase as section_name local, and the
        // page tracker as one page ending in /Local.
        dispatcher.dispatchPageView("Local", null, "home", APP_INDEX)
        assertEquals(listOf("appindex"), client.pages)
        assertEquals("local", FirebaseAnalytics.getInstance(app).eventParams.last().getString("section_name"))
        assertEquals(1, PageTracker.pages.count { it.endsWith("/Local") })

        // collectUserAuth gives the bcid when BlueConic leads the list, and an empty map when page
        // tracking leads or there are no sinks. attachActivity gives an empty list when BlueConic
        // is present and null without it.
        assertEquals(mapOf("bcid" to client.profileId), dispatcher.collectUserAuth(null))
        assertEquals(emptyList<Any>(), dispatcher.attachActivity(Activity()))
        assertNull(AnalyticsDispatcher(arrayListOf<AnalyticsSink>(firebase, pages)).attachActivity(null))
        assertEquals(emptyMap<Any, Any>(), AnalyticsDispatcher(arrayListOf(pages, blueConic)).collectUserAuth(null))
        assertEquals(emptyMap<Any, Any>(), AnalyticsDispatcher(arrayListOf()).collectUserAuth(null))

        val unpaused = AnalyticsDispatcher(arrayListOf(blueConic, firebaseTracker(app, users), pages))
        // A second dispatch adds one more page to each record, even with null middle arguments.
        unpaused.dispatchPageView("News", null, null, APP_INDEX)
        assertEquals(listOf("appindex", "appindex"), client.pages)
        assertEquals(2, PageTracker.pages.size)
        // Start, end and response map to dismissed, viewed and concluded in that order. Each event
        // is read right after its call, so only that call's step is seen.
        val steps = listOf(unpaused::dispatchSurveyStart, unpaused::dispatchSurveyEnd, unpaused::dispatchSurveyResponse).map {
            it("s", "v1", null)
            FirebaseAnalytics.getInstance(app).eventParams.last().getString("step_taken")
        }
        assertEquals(listOf("survey-dismissed", "survey-viewed", "survey-concluded"), steps)
    }
}
