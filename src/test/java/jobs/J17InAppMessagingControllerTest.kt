/*
 * Tests InAppMessagingController through MessageFilterFunction, whose int picks the behaviour.
 * Kind 0 filters triggered messages for the controller and hands the first that passes to its
 * display, and kinds 1 to 5 each cover a separate small action. A direct executor keeps every step
 * on the test thread, and a display that records replaces rendering.
 */
package jobs

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import app.inappmessaging.InAppMessagingController
import app.inappmessaging.MessageFilterFunction
import app.inappmessaging.ValueSupplier
import app.loader.Loader
import app.messagingcore.ContextualTriggers
import app.messagingcore.DisplayCallbacksFactory
import app.messagingcore.ImpressionStorage
import app.messagingcore.MessageDisplayCallbacks
import app.messagingcore.MessageSource
import app.messagingcore.MetricsLogger
import app.messagingcore.RateLimiting
import app.messagingcore.SchedulerSet
import app.messagingmodel.InAppMessage
import app.messagingmodel.LimitConfig
import app.messagingmodel.TriggeredMessage
import app.messagingtime.TimeSource
import app.render.RenderScope
import app.renderblocks.RenderBlock
import app.topics.TopicsAdapter
import campaigns.CampaignCache
import campaigns.CampaignStream
import campaigns.ProtoStorage
import com.google.firebase.installations.FirebaseInstallations
import com.google.gson.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog
import reactive.TaskScheduler
import java.io.IOException
import java.util.concurrent.Executor

@RunWith(RobolectricTestRunner::class)
class J17InAppMessagingControllerTest {
    /**
     * Runs each task on the calling thread, so scheduled work is done by the time a call returns.
     */
    private val direct = Executor { it.run() }
    private val factory = DisplayCallbacksFactory(
        ImpressionStorage(), TimeSource(), SchedulerSet(TaskScheduler(direct)), RateLimiting(),
        LimitConfig(), CampaignCache(ProtoStorage(), TimeSource()), MetricsLogger()
    )
    /**
     * Every message handed to the display, with its callbacks, in order; each test gets a fresh
     * list.
     */
    private val shown = mutableListOf<Pair<InAppMessage, MessageDisplayCallbacks>>()

    private fun controller() = InAppMessagingController(
        CampaignStream(null, null, null, null, null, null, null), ContextualTriggers(), MetricsLogger(),
        FirebaseInstallations.getInstance(), factory, MessageSource(), direct
    ).apply { messageDisplay = app.display.MessageDisplay { m, c -> shown += m to c } }

    private fun message(name: String, data: Map<String, String>?) =
        TriggeredMessage(InAppMessage(name, data), "app_open")

    @Test
    fun logsTheInstallationIdAndShowsTheFirstMessageThatPassesTheFilters() {
        val controller = controller()
        val id = FirebaseInstallations.getInstance().id.result
        // Building the controller logs the installation id it read.
        assertTrue(ShadowLog.getLogsForTag("FIAM.Headless")
            .any { it.msg == "Starting InAppMessaging runtime with Installation ID $id" })

        controller.segments = listOf("sports")
        controller.minArticleViews = 3
        // With segments [sports] and 3 views, news fails the segment, sportsFive needs 5 views,
        // lowViews needs exactly 2, and noData has no data, so only plain passes.
        val messages = listOf(
            message("news", mapOf("segment" to "news")),
            message("sportsFive", mapOf("segment" to "sports", "min_article_views" to "5")),
            message("lowViews", mapOf("min_article_views" to "2")),
            message("noData", null),
            message("plain", mapOf("title" to "Hi")),
        )
        // Kind 0 takes the whole list and returns Unit.
        assertEquals(Unit, MessageFilterFunction(controller, 0)(messages))

        assertEquals(listOf("plain"), shown.map { it.first.campaignName })
        val callbacks = shown[0].second
        assertEquals(shown[0].first to "app_open", callbacks.message to callbacks.trigger)
        // The callbacks get the factory's own campaign cache.
        assertSame(factory.campaignCache, callbacks.campaignCache)
    }

    @Test
    fun thresholdedMessagesAreShownWhenTheyMeetTheCountAndNothingIsShownOtherwise() {
        val controller = controller()
        controller.minArticleViews = 5
        val filter = MessageFilterFunction(controller, 0)
        filter(listOf(message("four", mapOf("min_article_views" to "4")),
            message("five", mapOf("min_article_views" to "5"))))
        // Only an exact match of the view count is shown: 4 against 5 is skipped.
        assertEquals(listOf("five"), shown.map { it.first.campaignName })

        // Still short of 5, so nothing new is shown.
        filter(listOf(message("four", mapOf("min_article_views" to "4"))))
        controller.messageDisplay = null
        // With no display set, even a message that passes is dropped.
        filter(listOf(message("plain", emptyMap())))
        assertEquals(1, shown.size)
    }

    @Test
    fun otherKindsRenderReadJsonFlagFailuresMakeTopicsAndAddValues() {
        val order = mutableListOf<String>()
        val scope = RenderScope()
        // Kind 1 runs the block before marking the scope complete, so the block sees completed
        // false.
        MessageFilterFunction(RenderBlock { order += "render:${it.completed}" }, 1)(scope)
        assertEquals(listOf("render:false"), order)
        assertTrue(scope.completed)
        val failing = RenderScope()
        runCatching { MessageFilterFunction(RenderBlock { error("bad block") }, 1)(failing) }
        // A throwing block leaves the scope incomplete.
        assertFalse(failing.completed)

        val inner = JsonObject().apply { addProperty("id", 42) }
        val outer = JsonObject().apply { add("section", inner) }
        // Kind 2 reads the id inside the named member and returns it as a string: section holds id
        // 42, giving "42".
        assertEquals("42", MessageFilterFunction(outer, 2)("section"))

        val loader = Loader()
        MessageFilterFunction(loader, 3)(IOException("disk"))
        // Kind 3 marks the loader as failed when given an exception.
        assertTrue(loader.loadFailed)

        val context = ApplicationProvider.getApplicationContext<Context>()
        // Kind 4 builds a TopicsAdapter from the context.
        assertTrue(MessageFilterFunction(context, 4)(context) is TopicsAdapter)

        val values = mutableListOf<Any?>()
        assertEquals(true, MessageFilterFunction(ValueSupplier { 1.5f }, 5)(values))
        // Kind 5 appends the supplier's value to the list and returns true.
        assertEquals(listOf<Any?>(1.5f), values)
    }
}
