/*
 * Boots the whole app under Robolectric and follows a launch from the launcher intent into
 * NavActivity. It checks that the application was injected and queued its startup tasks in order.
 * It also checks that the activity and home fragment got their dependencies and that the device
 * record was written. Finally, choosing a drawer entry must close the drawer and move the home
 * pager.
 */
package jobs

import access.AccessProvider
import android.provider.Settings
import android.view.View
import androidx.navigation.fragment.NavHostFragment
import androidx.viewpager2.widget.ViewPager2
import app.campaign.FirstActivateTask
import app.campaign.FirstLaunchTask
import app.campaign.MinArticleViewsTask
import app.campaign.RemoteConfigInitializer
import app.hilt.home.HomePagerAdapter
import app.identity.MuidManager
import app.model.TextNavItem
import android.os.Looper
import com.bravevan.myapplication.ui.articles.feeds.FeedsFragment
import org.robolectric.Shadows.shadowOf
import builders.FragmentComponentBuilder
import com.bravevan.myapplication.AdvanceNewsApplication
import com.bravevan.myapplication.R
import com.bravevan.myapplication.ui.articles.home.XmlHomeFragment
import com.bravevan.myapplication.ui.navigation.NavActivity
import configentry.RemoteConfig
import database.RemoteDatabase
import homefeed.HomeFeedFragment
import navigation.Router
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import subscription.SubscriptionRepository
import users.UserRepository

@RunWith(RobolectricTestRunner::class)
@Config(application = AdvanceNewsApplication::class)
class J1StartTest {

    @Test
    fun theLauncherStartsInjectedAndShowsTheHomePager() {
        val app = RuntimeEnvironment.getApplication() as AdvanceNewsApplication
        // The id is set before the activity is created, and the device node checked later is keyed
        // by it.
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "device-7")
        assertTrue(app.injected)
        assertEquals(
            listOf(FirstLaunchTask::class, FirstActivateTask::class, MinArticleViewsTask::class, RemoteConfigInitializer::class),
            app.startupTasks.take(4).map { it::class }
        )

        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        assertEquals(NavActivity::class.java.name, launch.component!!.className)
        // setup() runs create, start and resume, so the fragments, the compose views and the
        // device write all exist for the checks below.
        val activity = Robolectric.buildActivity(NavActivity::class.java, launch).setup().get()

        val device = RemoteDatabase.getInstance().getRootReference().child("devices").child("device-7")
        assertEquals("4.5.1", device.child("firstVersionInstalled").stored())
        assertTrue(activity.appPreferences is SubscriptionRepository)
        assertSame(RemoteConfig.instance(), activity.remoteConfig)
        assertTrue(activity.fragmentComponentBuilder is FragmentComponentBuilder)
        assertTrue(activity.accessProvider is AccessProvider)
        assertTrue(activity.navigator is Router)
        assertTrue(activity.muidManager is MuidManager)

        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_container) as NavHostFragment
        val home = host.childFragmentManager.primaryNavigationFragment as XmlHomeFragment
        assertTrue(home.injected)
        assertTrue(home.userRepository is UserRepository)
        // The home fragment's root view is the pager itself.
        val pager = home.requireView() as ViewPager2
        assertEquals(2, (pager.adapter as HomePagerAdapter).itemCount)
        assertTrue(home.childFragmentManager.fragments.any { it is HomeFeedFragment })

        assertTrue(activity.binding.toolbarComposeView.hasComposition)
        assertTrue(activity.binding.drawerComposeView.hasComposition)
        // Index 1 is "Latest News", the entry clicked below.
        assertEquals(listOf("Top Stories", "Latest News", "Puzzles", "Read It Later", "Custom Alert"), activity.drawerItems.value.map { it.getTitle() })
        activity.openDrawer()
        assertEquals(View.VISIBLE, activity.binding.drawerComposeView.visibility)
        // The call returns true when handled. Both the drawer state and the compose view close,
        // and the clicked entry becomes selected.
        assertTrue(activity.onDrawerItemClick(TextNavItem("Latest News")))
        assertFalse(activity.isDrawerOpen.value)
        assertEquals(View.GONE, activity.binding.drawerComposeView.visibility)
        assertTrue(activity.drawerItems.value[1].isSelected())

        // Runs posted main-thread work, including the page change and fragment transactions,
        // before the pager and feed checks.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, pager.currentItem)
        val feeds = home.childFragmentManager.fragments.filterIsInstance<FeedsFragment>().single()
        assertTrue(feeds.isResumed)
        // The feed must share the activity's tracker instance rather than hold its own.
        assertSame(activity.analyticsTracker, feeds.analyticsTracker)
    }
}
