/*
 * Checks that MuidLogger records each message in a lazily made client with fixed attributes and
 * also in logcat under MUIDManager, and that MuidManager can be built from its parts.
 */
package jobs

import app.campaign.UserIdentifierReporter
import app.identity.MuidLogger
import app.identity.MuidManager
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog
import storage.MuidReader
import storage.MuidWriter
import subscriptions.SubscriptionRepository
import utils.Clock

@RunWith(RobolectricTestRunner::class)
class J16MuidTest {

    @Test
    fun muidLoggerLogsWithItsFixedEntriesAndManagerIsBuiltFromItsParts() {
        val logger = MuidLogger()
        logger.log("MUID refreshed")
        logger.log("MUID stored")

        // The client sits in a private Lazy, so reflection reaches it; its value is the client the
        // two calls used.
        val field = MuidLogger::class.java.getDeclaredField("lazyLogger").apply { isAccessible = true }
        val client = (field.get(logger) as Lazy<*>).value as ra.a_2
        assertEquals(listOf("MUID refreshed", "MUID stored"), client.entries.map { it.message })
        // The second entry's five attributes: build info plus the MUIDManager tag.
        assertEquals(
            mapOf(
                "app.flavor" to "sample_flavor", "app.build" to "release", "app.platform" to "Android",
                "app.version" to "4.5.1", "tag" to "MUIDManager",
            ),
            client.entries[1].attributes,
        )
        // Type 4 is android.util.Log.INFO, so both lines are logged at info level.
        assertEquals(listOf(4, 4), ShadowLog.getLogsForTag("MUIDManager").map { it.type })

        val app = CampaignApp()
        val storage = app.getSharedPreferences("muid", 0)
        // No assertion follows: constructing without an exception is the check.
        MuidManager(
            app, MuidReader(storage), MuidWriter(storage), UserIdentifierReporter(app, app.prefs), Clock(),
            app.prefs, SubscriptionRepository(), logger,
        )
    }
}
