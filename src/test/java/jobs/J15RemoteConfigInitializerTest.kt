/*
 * Tests RemoteConfigInitializer against the shared remote-config client. A run sets the fetch
 * interval to zero, stores defaults as strings, fetches with an added type header, activates, and
 * registers a streaming update listener. A failed fetch leaves both caches untouched.
 */
package jobs

import app.campaign.RemoteConfigInitializer
import com.google.firebase.remoteconfig.internal.b
import config.ConfigProvider
import configentry.RemoteConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import remotedefaults.ConfigUpdateListener
import java.util.concurrent.CountDownLatch

@RunWith(RobolectricTestRunner::class)
class J15RemoteConfigInitializerTest {
    private val client = RemoteConfig.instance()

    /**
     * Each round queues a latch task on the client's executor, waits for it, then drains the main
     * looper; four rounds let steps that hop between the two threads finish.
     */
    private fun settle() = repeat(4) {
        val latch = CountDownLatch(1)
        client.executor.execute { latch.countDown() }
        latch.await()
        idleMain()
    }

    @Test
    fun startAppliesSettingsDefaultsFetchActivationAndListener() {
        // Mixed types end up as strings: 3 becomes "3", the bytes of News become "News", and true
        // becomes "true".
        ConfigProvider.defaults.putAll(mapOf("views" to 3, "label" to "News".toByteArray(), "ads" to true))
        client.fetchHandler.h["X-Custom"] = "1"
        client.fetchHandler.serverValues = mapOf("ads" to "false")
        // Counted first, as the shared client may already hold listeners.
        val listeners = client.listenerRegistry.listeners.size
        RemoteConfigInitializer().run()
        settle()

        assertEquals(0L, client.fetchHandler.g.a.getLong("minimum_fetch_interval_in_seconds", -1))
        val defaults = (client.defaultsCache.b().result as b).configs
        assertEquals(listOf("3", "News", "true"), listOf("views", "label", "ads").map { defaults.get(it) })
        // The fetch type header is added to the sent headers only; h still holds just X-Custom.
        assertEquals(mapOf("X-Custom" to "1", "X-Firebase-RC-Fetch-Type" to "BASE/1"), client.fetchHandler.lastFetchHeaders)
        assertEquals(mapOf("X-Custom" to "1"), client.fetchHandler.h)
        assertEquals("false", (client.activatedCache.b().result as b).configs.get("ads"))
        assertEquals(listeners + 1, client.listenerRegistry.listeners.size)
        assertTrue(client.listenerRegistry.listeners.last() is ConfigUpdateListener)
        assertTrue(client.listenerRegistry.streaming)
    }

    @Test
    fun aFailedFetchSkipsActivation() {
        val fetched = client.fetchedCache.b().result
        val active = client.activatedCache.b().result
        client.fetchHandler.serverValues = null
        RemoteConfigInitializer().run()
        settle()
        assertSame(fetched, client.fetchedCache.b().result)
        assertSame(active, client.activatedCache.b().result)
    }
}
