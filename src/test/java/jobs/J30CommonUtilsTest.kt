/*
 * Robolectric tests for CommonUtils helpers, BufferException messages and the top-stories type
 * registry. They cover view holder creation, closing with suppressed errors, newline search,
 * buffer error text, lifecycle owner lookup up the view tree and dialog action buttons. Each test
 * instance gets one ComponentActivity, which serves both as context and as the lifecycle owner.
 */
package jobs

import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.activity.ComponentActivity
import androidx.recyclerview.widget.RecyclerView
import app.core.BufferException
import app.core.CommonUtils
import app.core.R
import app.feedactions.OpenArticleAction
import app.feeditems.ArticleViewHolder
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.bravevan.myapplication.ui.articles.topstories.TopStoriesTypes
import java.io.Closeable
import java.io.EOFException
import java.io.IOException
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class J30CommonUtilsTest {

    private val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()

    @Test
    fun typeOnlyRowCreatesArticleViewHolderOnFeedArticleLayout() {
        // The view is inflated without a parent, so the holder gets the bare item view as its
        // binding root.
        val view = LayoutInflater.from(activity).inflate(R.layout.feed_article_item, null)
        val open = object : OpenArticleAction {}
        // TYPE_ONLY's factory builds an ArticleViewHolder around the given view and keeps the
        // open-article action. NATIVO has no factory at all.
        val holder = TopStoriesTypes.TYPE_ONLY.factory!!.createViewHolder(
            object : app.analytics.Analytics {}, RecyclerView(activity), "/news", view, open, object : app.feedactions.OpenPromoAction {}
        ) as ArticleViewHolder
        assertSame(view, holder.binding.root)
        assertSame(open, holder.openArticle)
        assertEquals(R.layout.row_type_only, TopStoriesTypes.TYPE_ONLY.layout)
        assertNull(TopStoriesTypes.NATIVO.factory)
    }

    @Test
    fun closeQuietlyAddsCloseFailureToPendingCauseElsePropagates() {
        val failing = Closeable { throw IOException("close") }
        val cause = IllegalStateException("first")
        // With a pending cause, the close failure is attached to it as a suppressed exception
        // instead of being thrown. With null, the IOException propagates.
        CommonUtils.closeQuietly(failing, cause)
        assertEquals("close", cause.suppressed.single().message)
        assertThrows(IOException::class.java) { CommonUtils.closeQuietly(failing, null) }
    }

    @Test
    fun newlinesAndMessages() {
        // The text has its newline at index 2. Searching forward from 3 finds none and returns the
        // length 5. Searching back from 5 returns 3, one past the newline, and from 2 it finds
        // none and returns 0.
        assertEquals(5, CommonUtils.indexOfNewline("ab\ncd", 3))
        assertEquals(3, CommonUtils.lastIndexOfNewline("ab\ncd", 5))
        assertEquals(0, CommonUtils.lastIndexOfNewline("ab\ncd", 2))
        assertEquals("Unable to discard 8 bytes: only 3 available for reading",
            assertThrows(EOFException::class.java) { CommonUtils.throwDiscardForRead(8, 3) }.message)
        // The message includes the part name, the size needed and the space left.
        assertEquals("Not enough free space to write header of 10 bytes, available 4 bytes.", BufferException("header", 10, 4).message)
        // An empty name is rejected with IllegalArgumentException.
        assertThrows(IllegalArgumentException::class.java) { BufferException("") }
    }

    @Test
    fun lifecycleOwnerIsFoundOnNearestAncestor() {
        val outer = FrameLayout(activity)
        // child sits two levels below outer, so the lookup has to climb past its direct parent.
        val child = FrameLayout(activity).also { inner -> outer.addView(inner) }.let { inner -> FrameLayout(activity).also { inner.addView(it) } }
        assertNull(CommonUtils.findLifecycleOwner(child))
        CommonUtils.setLifecycleOwner(outer, activity)
        assertSame(activity, CommonUtils.findLifecycleOwner(child))
        // Setting null clears the owner, so the lookup finds nothing again.
        CommonUtils.setLifecycleOwner(outer, null)
        assertNull(CommonUtils.findLifecycleOwner(child))
    }

    @Test
    fun actionButtonComesFromButtonsLayout() {
        val dialog = MaterialDialog(activity)
        // NEGATIVE maps to index 1 of actionButtons. Once the buttons layout is gone, the lookup
        // throws IllegalStateException.
        assertSame(dialog.view.buttonsLayout!!.actionButtons[1], CommonUtils.getActionButton(dialog, WhichButton.NEGATIVE))
        dialog.view.buttonsLayout = null
        assertThrows(IllegalStateException::class.java) { CommonUtils.getActionButton(dialog, WhichButton.POSITIVE) }
    }
}
