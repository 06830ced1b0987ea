/*
 * Checks that PageTrackingAdapter starts PageTracker on its first onPause only, and then reports
 * sections, screens and stories as page addresses. PageTracker's static records hold what the
 * adapter did, so the test clears them first. Remote flags switch reporting on and, once cleared,
 * off.
 */
package jobs

import app.analytics3.PageTrackingAdapter
import app.pagetracker.PageTracker
import app.pagetracker.context.ContextHolder
import com.bravevan.domain.model.analytics.PageType
import com.bravevan.domain.model.newStory.NewStory
import config.ConfigProvider
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class J8PageTrackingAdapterTest {
    private val app = testApplication()
    private val adapter = PageTrackingAdapter(app, ConfigProvider())

    @Test
    fun onPauseStartsTheTrackerOnceAndReportsGoToTheEncodedScreenUrl() {
        remoteFlags("enablePageTracking")
        PageTracker.pages.clear()
        // A screen tracked before the tracker starts is dropped, not reported later.
        adapter.trackScreen("before")
        assertTrue(PageTracker.pages.isEmpty())

        adapter.onPause()
        assertSame(app.applicationContext, ContextHolder.context)
        assertEquals("YOUR_ACCOUNT_ID", PageTracker.config().accountId)
        assertEquals(4, PageTracker.config().pageTechnology)
        assertTrue(PageTracker.started)
        // Setting 5 and pausing again shows that the second onPause leaves the config alone.
        PageTracker.config().pageTechnology = 5
        adapter.onPause()
        assertEquals(5, PageTracker.config().pageTechnology)

        adapter.trackSection("Local News/Sports", null, null, PageType.APP_INDEX)
        adapter.trackScreen("any")
        adapter.trackStoryOpen(NewStory(), null, false, "utm", "https://site/story")
        val base = "https://marfeelwhois.mrf.io/dynamic/YOUR_ACCOUNT_ID/"
        // The section is percent-encoded with its slash included (Local News/Sports gives
        // Local%20News%2FSports), the screen becomes the puzzles address, and a story reports its
        // own URL.
        assertEquals(listOf(base + "Local%20News%2FSports", base + "puzzles", "https://site/story"), PageTracker.pages)

        remoteFlags()
        adapter.trackView(null, null)
        adapter.trackPageType(null, PageType.APP_INDEX)
        assertEquals(3, PageTracker.pages.size)
    }
}
