package jobs

import android.app.Activity
import app.analytics2.AnalyticsDispatcher
import app.analytics2.AnalyticsSink
import app.analytics3.BlueConicTracker
import app.analytics3.PageTrackingAdapter
import app.blueconic.BlueConic
import app.pagetracker.PageTracker
import com.blueconic.impl.BlueConicClientImpl
import com.bravevan.domain.model.analytics.PageType.APP_INDEX
import com.google.firebase.analytics.FirebaseAnalytics
import config.ConfigProvider
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import users.UserRepository

@RunWith(RobolectricTestRunner::class)
class J4AnalyticsDispatcherTest {
    private val app = testApplication()
    private val users = UserRepository(app)
    private val client = BlueConicClientImpl().also { BlueConic.instance = it }
    private val blueConic = BlueConicTracker(app, users)
    private val pages = PageTrackingAdapter(app, ConfigProvider())

    @Test
    fun dispatchesReachEverySinkInOrderUntilOneFails() {
        remoteFlags("enablePageTracking")
        val firebase = firebaseTracker(app, users).apply { onPause() }
        pages.onPause()
        PageTracker.pages.clear()
        val dispatcher = AnalyticsDispatcher(arrayListOf(blueConic, firebase, pages))
        dispatcher.dispatchPageView("Local", null, "home", APP_INDEX)
        assertEquals(listOf("appindex"), client.pages)
        assertEquals("local", FirebaseAnalytics.getInstance(app).eventParams.last().getString("section_name"))
        assertEquals(1, PageTracker.pages.count { it.endsWith("/Local") })

        assertEquals(mapOf("bcid" to client.profileId), dispatcher.collectUserAuth(null))
        assertEquals(emptyList<Any>(), dispatcher.attachActivity(Activity()))
        assertNull(AnalyticsDispatcher(arrayListOf<AnalyticsSink>(firebase, pages)).attachActivity(null))
        assertEquals(emptyMap<Any, Any>(), AnalyticsDispatcher(arrayListOf(pages, blueConic)).collectUserAuth(null))

        val failing = AnalyticsDispatcher(arrayListOf(blueConic, firebaseTracker(app, users), pages))
        assertThrows(UninitializedPropertyAccessException::class.java) { failing.dispatchPageView("News", null, null, APP_INDEX) }
        assertEquals(listOf("appindex", "appindex"), client.pages)
        assertEquals(1, PageTracker.pages.size)
    }
}
