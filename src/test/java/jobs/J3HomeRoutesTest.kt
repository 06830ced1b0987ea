/*
 * Covers how home routes and arguments are produced. RouteSupplier in mode 2 builds a path from a
 * category feed, mode 1 returns "first" from a two-item list, and mode 0 returns HomeFragmentArgs
 * read from a fragment's arguments. HomeFragmentArgs uses topStories only when the key is absent.
 * The last test launches NavActivity to get a real home fragment, then checks what the pager
 * adapter creates at each position.
 */
package jobs

import Ak.m
import android.os.Bundle
import android.provider.Settings
import app.hilt.home.HomePagerAdapter
import app.hilt.home.RouteSupplier
import app.home.HomeFragmentArgs
import categoryfeed.CategoryFeed
import com.bravevan.myapplication.AdvanceNewsApplication
import com.bravevan.myapplication.R
import com.bravevan.myapplication.ui.articles.feeds.FeedsFragment
import com.bravevan.myapplication.ui.articles.home.XmlHomeFragment
import com.bravevan.myapplication.ui.navigation.NavActivity
import homefeed.HomeFeedFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
class J3HomeRoutesTest {

    private fun route(parentId: String?, categoryId: String?) = RouteSupplier(CategoryFeed(parentId, categoryId), 2).invoke()

    @Test
    fun routesAreBuiltFromTheFeedsPlace() {
        // Without a parent, the route is a slash plus the category. With a parent, a leading slash
        // on it is optional, and parent and category are joined with no separator, so news and
        // local give /newslocal. When both are null, the call throws NullPointerException.
        assertEquals("/latestNews", route(null, "latestNews"))
        assertEquals("/topStories", route(null, "topStories"))
        assertEquals("/sports", route(null, "sports"))
        assertEquals("/newslocal", route("/news", "local"))
        assertEquals("/newslocal", route("news", "local"))
        assertThrows(NullPointerException::class.java) { route(null, null) }
        assertEquals("first", RouteSupplier(listOf(m("first"), m("second")), 1).invoke())
        val home = XmlHomeFragment().apply { arguments = Bundle().apply { putString("categoryId", "sports") } }
        assertEquals(HomeFragmentArgs("sports"), RouteSupplier(home, 0).invoke())
    }

    @Test
    fun homeArgsDefaultOnlyWhenTheKeyIsAbsent() {
        assertEquals("topStories", HomeFragmentArgs.fromBundle(Bundle()).categoryId)
        // An explicit null under the key stays null and does not get the default, so an absent key
        // and a null value behave differently.
        assertNull(HomeFragmentArgs.fromBundle(Bundle().apply { putString("categoryId", null) }).categoryId)
    }

    @Test
    @Config(application = AdvanceNewsApplication::class)
    fun thePagerHasTheHomeFeedThenTheLatestNews() {
        val app = RuntimeEnvironment.getApplication()
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "device-3")
        val activity = Robolectric.buildActivity(NavActivity::class.java).setup().get()
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_container)!!
        // The home fragment is the primary navigation fragment of the nav host's child manager,
        // not a direct child of the activity.
        val home = host.childFragmentManager.primaryNavigationFragment as XmlHomeFragment
        // The adapter counts every title, so itemCount is 3. Only home and latestNews map to
        // fragments, and position 2 throws IllegalArgumentException.
        val adapter = HomePagerAdapter(home, listOf("home", "latestNews", "extra"))
        assertEquals(3, adapter.itemCount)
        assertTrue(adapter.createFragment(0) is HomeFeedFragment)
        val latest = adapter.createFragment(1) as FeedsFragment
        val args = latest.requireArguments()
        // The latest-news feed gets parentId present but null, categoryId set to latestNews and
        // hideTitle set to true.
        assertTrue(args.containsKey("parentId") && args.getString("parentId") == null)
        assertEquals("latestNews", args.getString("categoryId"))
        assertTrue(args.getBoolean("hideTitle"))
        assertThrows(IllegalArgumentException::class.java) { adapter.createFragment(2) }
    }
}
