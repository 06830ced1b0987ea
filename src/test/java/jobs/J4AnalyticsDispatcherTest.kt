package jobs

import access.AccessManager
import android.app.Activity
import app.analytics2.AnalyticsDispatcher
import app.analytics2.AnalyticsSink
import app.analytics3.BlueConicTracker
import app.analytics3.FirebaseAnalyticsTracker
import app.analytics3.PageTrackingAdapter
import app.blueconic.BlueConic
import app.pagetracker.PageTracker
import com.blueconic.impl.BlueConicClientImpl
import com.bravevan.domain.model.analytics.PageType
import com.google.firebase.analytics.FirebaseAnalytics
import config.ConfigProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import settings.SettingsStore
import subscription.SubscriptionRepository
import users.UserRepository

@RunWith(RobolectricTestRunner::class)
class J4AnalyticsDispatcherTest {
    private val app = testApplication()
    private val users = UserRepository(app)
    private val client = BlueConicClientImpl().also { BlueConic.instance = it }
    private val blueConic = BlueConicTracker(app, users)
    private val firebase = FirebaseAnalyticsTracker(
        app, ConfigProvider(), SubscriptionRepository(), users, AccessManager(users), SettingsStore(app)
    )
    private val pages = PageTrackingAdapter(app, ConfigProvider())

    @Test
    fun dispatchesReachEverySinkInOrder() {
        remoteFlags("enablePageTracking")
        firebase.onPause(); pages.onPause()
        PageTracker.pages.clear()
        val dispatcher = AnalyticsDispatcher(arrayListOf<AnalyticsSink>(blueConic, firebase, pages))
        dispatcher.dispatchPageView("Local", null, "home", PageType.APP_INDEX)
        assertEquals(listOf("appindex"), client.pages)
        assertEquals("local", FirebaseAnalytics.getInstance(app).eventParams.last().getString("section_name"))
        assertEquals(1, PageTracker.pages.count { it.endsWith("/Local") })

        assertEquals(mapOf("bcid" to client.profileId), dispatcher.collectUserAuth(null))
        assertEquals(emptyList<Any>(), dispatcher.attachActivity(Activity()))
        assertNull(AnalyticsDispatcher(arrayListOf<AnalyticsSink>(firebase, pages)).attachActivity(null))
        assertEquals(emptyMap<Any, Any>(), AnalyticsDispatcher(arrayListOf<AnalyticsSink>(pages, blueConic)).collectUserAuth(null))
    }

    @Test
    fun aFailingSinkStopsTheOnesAfterIt() {
        val unpaused = FirebaseAnalyticsTracker(
            app, ConfigProvider(), SubscriptionRepository(), users, AccessManager(users), SettingsStore(app)
        )
        val dispatcher = AnalyticsDispatcher(arrayListOf<AnalyticsSink>(blueConic, unpaused, blueConic))
        assertThrows(UninitializedPropertyAccessException::class.java) {
            dispatcher.dispatchPageView("Local", null, "home", PageType.APP_INDEX)
        }
        assertEquals(listOf("appindex"), client.pages)
    }
}
