/*
 * Starts NavActivity under Robolectric for screen tests and exposes its navigation state, the
 * screen it shows and the ad locations logged to FirebaseAnalytics. Every host adds its controller
 * to a shared list, which closeAll destroys and empties. idle drains the main looper, and screen
 * runs it before it reads the nav host.
 */
package jobs

import android.os.Looper
import android.provider.Settings
import androidx.fragment.app.Fragment
import com.bravevan.myapplication.R
import com.bravevan.myapplication.ui.navigation.NavActivity
import com.google.firebase.analytics.FirebaseAnalytics
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf

/** NavActivity as the app starts it: its own graph, injection and trackers. */
class ScreenHost {
    /**
     * Runs before the controller below is built, because Kotlin runs initializers in order, so the
     * activity starts with this android_id.
     */
    init {
        Settings.Secure.putString(RuntimeEnvironment.getApplication().contentResolver, Settings.Secure.ANDROID_ID, "device-1")
    }

    private val controller = Robolectric.buildActivity(NavActivity::class.java).setup().also { open += it }

    val activity: NavActivity = controller.get()
    val navController get() = activity.appNavigator.navController()

    /** The ad_location of each ad event the app's Firebase sink logged (their flag is on). */
    val adLocations: List<String?>
        get() = FirebaseAnalytics.getInstance(activity).eventParams.map { it?.getString("ad_location") }

    /**
     * Runs after the activity is set up, so the flag is on for what tests trigger but not during
     * startup.
     */
    init {
        remoteFlags("enableFirebaseAdInsertionAnalytics")
    }

    fun <F : Fragment> show(fragment: F): F {
        activity.supportFragmentManager.beginTransaction().add(fragment, null).commitNow()
        return fragment
    }

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    companion object {
        private val open = mutableListOf<ActivityController<NavActivity>>()

        /** Destroys the activities the hosts started, so that no screen outlives its test. */
        fun closeAll() {
            // The isDestroyed check skips activities that a test already tore down.
            open.forEach { if (!it.get().isDestroyed) it.pause().stop().destroy() }
            open.clear()
        }
    }

    val destination get() = navController.currentDestination!!.id
    val arguments get() = navController.currentBackStackEntry!!.arguments!!

    /** The screen that nav_host_fragment_container shows, once the navigation has run. */
    val screen: Fragment get() = idle().let {
        activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_container)!!.childFragmentManager.primaryNavigationFragment!!
    }
}
