package jobs

import android.app.Activity
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import app.analytics.Analytics
import app.core.BufferException
import app.core.CommonUtils
import app.core.R
import app.feedactions.OpenArticleAction
import app.feedactions.OpenPromoAction
import app.feeditems.ArticleViewHolder
import app.options.Options
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.bravevan.myapplication.ui.articles.topstories.TopStoriesTypes
import com.datadog.android.log.model.LogEvent
import com.google.android.gms.internal.measurement.f6_2
import com.google.android.gms.internal.measurement.g6_2
import com.google.android.gms.internal.measurement.i5_2
import factories.ArticleInfoFactory
import java.io.Closeable
import java.io.EOFException
import java.io.IOException
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class J30CommonUtilsTest {

    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()

    @Test
    fun typeOnlyRowCreatesArticleViewHolderOnFeedArticleLayout() {
        assertTrue(TopStoriesTypes.TYPE_ONLY.factory is CommonUtils)
        assertEquals(2131558718, TopStoriesTypes.TYPE_ONLY.layout)
        val view = LayoutInflater.from(activity).inflate(R.layout.feed_article_item, null)
        val open = object : OpenArticleAction {}
        val holder = TopStoriesTypes.TYPE_ONLY.factory!!.createViewHolder(
            object : Analytics {}, RecyclerView(activity), "/news", view, open, object : OpenPromoAction {}
        ) as ArticleViewHolder
        assertSame(view, holder.itemView)
        assertSame(view, holder.binding.root)
        assertSame(open, holder.openArticle)
    }

    @Test
    fun topStoriesTypesPairFactoriesWithPinnedLayouts() {
        for (type in listOf(TopStoriesTypes.SECONDARY, TopStoriesTypes.LEAD, TopStoriesTypes.AUTO, TopStoriesTypes.STORY, TopStoriesTypes.UNKNOWN)) {
            assertTrue(type.factory is ArticleInfoFactory)
            assertEquals(R.layout.row_article_info, type.layout)
        }
        assertNull(TopStoriesTypes.NATIVO.factory)
        assertEquals(R.layout.row_nativo, TopStoriesTypes.NATIVO.layout)
        assertEquals(TopStoriesTypes.PUBMATIC.layout, TopStoriesTypes.NIMBUS.layout)
        assertEquals(15, TopStoriesTypes.entries.size)
    }

    @Test
    fun newlineSearchesStopAtBounds() {
        assertEquals(2, CommonUtils.indexOfNewline("ab\ncd", 0))
        assertEquals(5, CommonUtils.indexOfNewline("ab\ncd", 3))
        assertEquals(3, CommonUtils.lastIndexOfNewline("ab\ncd", 5))
        assertEquals(3, CommonUtils.lastIndexOfNewline("ab\ncd", 3))
        assertEquals(0, CommonUtils.lastIndexOfNewline("ab\ncd", 2))
    }

    @Test
    fun closeQuietlyAddsCloseFailureToPendingCauseElsePropagates() {
        val failing = Closeable { throw IOException("close") }
        val cause = IllegalStateException("first")
        CommonUtils.closeQuietly(failing, cause)
        assertEquals("close", cause.suppressed.single().message)
        assertThrows(IOException::class.java) { CommonUtils.closeQuietly(failing, null) }
        CommonUtils.closeQuietly(null, null)
    }

    @Test
    fun errorsCarryTheirMessages() {
        val cancel = CommonUtils.createCancellation("stop", cause = IOException("io"))
        assertEquals("stop", cancel.message)
        assertEquals("io", cancel.cause!!.message)
        assertEquals("Unable to discard 8 bytes: only 3 available for reading",
            assertThrows(EOFException::class.java) { CommonUtils.throwDiscardForRead(8, 3) }.message)
        assertEquals("Unable to discard 8 bytes: only 3 available for writing",
            assertThrows(EOFException::class.java) { CommonUtils.throwDiscardForWrite(8, 3) }.message)
        assertEquals("Not enough free space to write header of 10 bytes, available 4 bytes.",
            BufferException("header", 10, 4).message)
        assertEquals("full", BufferException("full", 7).message)
        assertThrows(IllegalArgumentException::class.java) { BufferException("") }
        assertThrows(IllegalArgumentException::class.java) { BufferException("", null) }
    }

    @Test
    fun lifecycleOwnerIsFoundOnNearestAncestor() {
        val outer = FrameLayout(activity)
        val inner = FrameLayout(activity).also { outer.addView(it) }
        val child = FrameLayout(activity).also { inner.addView(it) }
        assertNull(CommonUtils.findLifecycleOwner(child))
        val owner = activity as? LifecycleOwner ?: object : LifecycleOwner {
            override val lifecycle get() = throw UnsupportedOperationException()
        }
        CommonUtils.setLifecycleOwner(outer, owner)
        assertSame(owner, CommonUtils.findLifecycleOwner(child))
        assertSame(owner, outer.getTag(R.id.lifecycle_owner_tag_id))
        CommonUtils.setLifecycleOwner(outer, null)
        assertNull(CommonUtils.findLifecycleOwner(child))
    }

    @Test
    fun actionButtonComesFromButtonsLayout() {
        val dialog = MaterialDialog(activity)
        assertSame(dialog.view.buttonsLayout!!.actionButtons[WhichButton.NEGATIVE.index],
            CommonUtils.getActionButton(dialog, WhichButton.NEGATIVE))
        dialog.view.buttonsLayout = null
        assertEquals("The dialog does not have an attached buttons layout.",
            assertThrows(IllegalStateException::class.java) { CommonUtils.getActionButton(dialog, WhichButton.POSITIVE) }.message)
    }

    @Test
    fun zzaReadsTheFlagOfItsType() {
        (f6_2.b.a.a as g6_2).value = "ten"
        i5_2.b.get().values["Y"] = true
        i5_2.b.get().values["a0"] = 42L
        assertEquals("ten", CommonUtils(10).zza())
        assertEquals(true, CommonUtils(11).zza())
        assertEquals(42, CommonUtils(Options()).zza())
        val event = LogEvent("info", "m")
        val utils = CommonUtils(CommonUtils.DEFAULT_TYPE)
        assertSame(event, utils.map(event))
        assertNull(utils.getValue("k", "fallback"))
        assertEquals("", utils.getVersion())
    }
}
