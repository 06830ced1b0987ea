package jobs

import analytics.AnalyticsTracker
import android.os.Looper
import android.provider.Settings
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.NavGraph
import androidx.navigation.NavGraphNavigator
import androidx.navigation.Navigation
import androidx.navigation.Navigator
import app.analytics2.EventLogger
import com.bravevan.myapplication.R
import com.bravevan.myapplication.ui.navigation.NavActivity
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf

/** Records what the analytics listeners are told, one line each. */
class RecordingLogger : EventLogger {
    val lines = mutableListOf<String>()
    override fun logEventPair(action: String?, label: String?) { lines += "$action|$label" }
    override fun logError(message: String) { lines += "error:$message" }
    override fun flush() { lines += "flush" }
    override fun logAction(action: String?) { lines += "$action" }
}

@Navigator.Name("screen")
class ScreenNavigator : Navigator<NavDestination>() {
    override fun createDestination() = NavDestination(this)
}

/** A NavActivity with a recording tracker and a nav controller that knows every direction's target. */
class ScreenHost {
    val logger = RecordingLogger()
    init {
        Settings.Secure.putString(RuntimeEnvironment.getApplication().contentResolver, Settings.Secure.ANDROID_ID, "device-1")
    }

    private val controller = Robolectric.buildActivity(NavActivity::class.java).setup().also { open += it }

    val activity: NavActivity = controller.get().also {
        it.analyticsTracker = AnalyticsTracker(listeners = listOf(logger))
    }
    val navController = NavController(activity).also { controller ->
        val screens = ScreenNavigator()
        controller.navigatorProvider.addNavigator(screens)
        val graph = NavGraph(controller.navigatorProvider.getNavigator(NavGraphNavigator::class.java))
        listOf(R.id.section, R.id.article_detail, R.id.article_index, R.id.affiliate_list, R.id.articles, R.id.category, R.id.setting)
            .forEach { id -> graph.addDestination(screens.createDestination().also { it.id = id }) }
        graph.setStartDestination(R.id.section)
        controller.graph = graph
        Navigation.setViewNavController(activity.binding.navHostFragmentContainer, controller)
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
            open.forEach { if (!it.get().isDestroyed) it.pause().stop().destroy() }
            open.clear()
        }
    }

    val destination get() = navController.currentDestination!!.id
    val arguments get() = navController.currentBackStackEntry!!.arguments!!
}
