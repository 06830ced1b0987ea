/*
 * Checks that ParselyPageViewTracker, used directly or behind DelegatingTrackingAdapter, turns a
 * story URL into a pageview queued on parsely's TrackerClient. Remote flags gate this, and the
 * tracker may be initialized only once. Tracker.instance is static, so the init block clears it
 * for each test. queued waits for the queue's pending jobs before it reads the events.
 */
package jobs

import android.provider.Settings
import app.analytics.ParselyPageViewTracker
import app.analytics3.DelegatingTrackingAdapter
import com.bravevan.domain.model.newStory.NewStory
import config.ConfigProvider
import kotlinx.coroutines.Job
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.runBlocking
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import parsely.AlreadyInitializedException
import parsely.NotInitializedException
import parsely.Tracker
import parsely.TrackerClient

@RunWith(RobolectricTestRunner::class)
class J9ParselyTest {
    private val app = testApplication()
    private val parsely = ParselyPageViewTracker(app, ConfigProvider(), null)

    init {
        Tracker.instance = null
    }

    private fun queued(client: TrackerClient): List<Map<String, Any>> {
        // Joins every child job of the queue scope; the !! requires that scope to carry a Job.
        runBlocking { client.eventQueue.scope.coroutineContext[Job]!!.children.toList().joinAll() }
        return client.eventQueue.events
    }

    @Test
    fun storyMessagesReachParselyWhichQueuesAPageview() {
        Settings.Secure.putString(app.contentResolver, "android_id", "device-1")
        remoteFlags("enableErrorReporting", "enableParselyAnalyticsAndroid")
        val adapter = DelegatingTrackingAdapter(parsely, ConfigProvider())
        // With both flags on, this onPause creates Tracker.instance, which the next line reads.
        adapter.onPause()
        val client = Tracker.instance!!
        adapter.trackStoryOpen(NewStory(), null, false, "utm", "https://site/a")
        val event = queued(client).single()
        assertEquals(listOf("https://site/a", "", "news-site.example", "pageview"), listOf("url", "urlref", "idsite", "action").map { event[it] })
        val data = event["data"] as Map<*, *>
        assertEquals(listOf("device-1", "android"), listOf(data["parsely_site_uuid"], data["os"]))
        assertTrue(data["ts"] is Long && (event["pvid"] as String).length == 36)

        // A second onPause throws, since the tracker starts only once.
        assertThrows(AlreadyInitializedException::class.java) { adapter.onPause() }
        remoteFlags("enableParselyAnalyticsAndroid")
        // With error reporting off, this story is expected to add no event.
        adapter.trackStoryOpen(NewStory(), null, false, "utm", "https://site/b")
        assertEquals(1, queued(client).size)
    }

    @Test
    fun reportMessageRules() {
        remoteFlags()
        parsely.reportMessage("https://site/a")
        remoteFlags("enableParselyAnalyticsAndroid")
        // With the flag on and no reset, the call throws; with the flag off, the call above was
        // silently skipped.
        assertThrows(NotInitializedException::class.java) { parsely.reportMessage("https://site/a") }
        parsely.reset()
        // Blank and null URLs queue nothing, so only the c pageview is left.
        parsely.reportMessage(" ")
        parsely.reportMessage(null)
        // The ad key is expected in parsely_site_uuid.
        Tracker.instance!!.eventBuilder.deviceInfo.adKeyStore.value = "ad-key"
        parsely.reportMessage("https://site/c")
        val event = queued(Tracker.instance!!).single()
        assertEquals("ad-key", (event["data"] as Map<*, *>)["parsely_site_uuid"])
    }
}
