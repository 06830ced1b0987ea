/*
 * Tests MinArticleViewsTask, which adds one to devices/<id>/minArticleViews and mirrors the result
 * into MIN_ARTICLE_VIEWS, plus the serializer-descriptor kind of ArticleViewCountCallback.
 */
package jobs

import app.campaign.ArticleViewCountCallback
import app.campaign.MinArticleViewsTask
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.elementNames
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class J13MinArticleViewsTaskTest {
    private val app = CampaignApp()
    private val node = app.device().child("minArticleViews")

    private fun runTask() {
        MinArticleViewsTask(app, app.prefs).run()
        idleMain()
    }

    @Test
    fun counterStartsAtOneAndEachRunAddsOne() {
        runTask()
        // An absent counter counts as 0, so the first run stores 1.
        assertEquals(1L, node.stored())
        assertEquals(1L, app.prefs.preferences.getLong("MIN_ARTICLE_VIEWS", -1))
        runTask()
        runTask()
        assertEquals(3L, node.stored())
        assertEquals(3L, app.prefs.preferences.getLong("MIN_ARTICLE_VIEWS", -1))
    }

    @Test
    fun theCounterMustBeStoredAsLong() {
        node.setValue(Long.MAX_VALUE)
        runTask()
        // Long.MAX_VALUE plus one wraps to Long.MIN_VALUE, as plain Long addition does.
        assertEquals(Long.MIN_VALUE, node.stored())
        node.setValue("4")
        MinArticleViewsTask(app, app.prefs).run()
        // The string "4" fails the cast to Long in the callback, so the exception surfaces from
        // idleMain, not from run.
        assertThrows(ClassCastException::class.java) { idleMain() }
    }

    @Test
    fun otherKindsDescribeAPairOfTheTwoSerializers() {
        val descriptor = buildClassSerialDescriptor("kotlin.Pair") {
            // Kind 1 adds the two serializers' descriptors as the elements first and second,
            // matching Pair's layout.
            ArticleViewCountCallback(1, String.serializer(), Long.serializer())(this)
        }
        assertEquals(listOf("first", "second"), descriptor.elementNames.toList())
        assertEquals(Long.serializer().descriptor, descriptor.getElementDescriptor(1))
    }
}
