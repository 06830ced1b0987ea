/*
 * Each method looks up the nav controller again from the activity, then navigates to a direction
 * object or deep link, restarts NavActivity, or pops the back stack; logEvent goes through the
 * activity's tracker.
 */
package nav

import analytics.AnalyticsTracker
import android.content.Intent
import android.content.SharedPreferences
import android.net.Uri
import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.Navigation
import com.bravevan.myapplication.ui.navigation.NavActivity
import com.bravevan.myapplication.ui.navigation.NavViewModel
import directions.ArticlesDirection
import directions.CategoryDirection
import directions.SettingDirection

/** Opens the app's screens from the activity's navigation host, tracking what is opened. */
class AppNavigator(
    val activity: NavActivity,
    val viewModel: NavViewModel,
    val campaignRepository: Any?,
    val settings: SharedPreferences
) {
    /**
     * Read from the activity on every access, so a tracker replaced there is picked up.
     */
    val tracker: AnalyticsTracker get() = activity.analyticsTracker

    fun navController(): NavController = Navigation.findNavController(activity, 2131362498)

    fun logEvent(event: String) {
        tracker.track(event)
    }

    fun openArticles(position: Int, source: String, section: String?, fromNotification: Boolean, vararg ids: String) {
        // The vararg ids reach the direction as one array, in the order given.
        navController().navigate(ArticlesDirection(position, source, section, fromNotification, ids))
    }

    /** Restarts the main screen, with an optional deep link and extras. */
    fun openMainScreen(deepLink: String?, extras: Bundle?) {
        // With CLEAR_TOP, a NavActivity already in the task has the activities above it finished
        // and is itself recreated to receive this intent.
        val intent = Intent(activity, NavActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        if (deepLink != null) intent.data = Uri.parse(deepLink)
        if (extras != null) intent.putExtras(extras)
        activity.startActivity(intent)
    }

    /** Goes back one screen; at the first screen the activity closes. */
    fun navigateBack() {
        // popBackStack returns false when nothing is left to pop, and only then does the activity
        // finish.
        if (!navController().popBackStack()) activity.finish()
    }

    fun openCategory(category: String) {
        navController().navigate(CategoryDirection(category))
    }

    /** A link the graph knows is opened in the app; any other link is opened as a page. */
    fun openDeepLink(link: String) {
        val uri = Uri.parse(link)
        // A link the graph does not match goes to the view model's openLink, for whatever observes
        // it to open.
        if (navController().graph.hasDeepLink(uri)) navController().navigate(uri) else viewModel.openLink.value = link
    }

    fun openSetting(setting: String) {
        navController().navigate(SettingDirection(setting))
    }
}
