/*
 * Supplies zero-argument callbacks chosen by kind, each either running a side effect that returns
 * Unit or building and returning an object. Kinds 2 and 4 and the default branch construct
 * collaborators (a navigator, a loading dialog and a feeds adapter). Each is built from the
 * activity or fragment state at the moment of the call. Kind 3 returns a list size. Callers
 * receive Any? and must cast the result themselves.
 */
package app.ui.callbacks

import Fk.K_2
import actions.FragmentAction
import analytics.AnalyticsManager
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import base.BaseFragment
import com.bravevan.myapplication.R
import com.bravevan.myapplication.ui.articles.feeds.FeedsFragment
import com.bravevan.myapplication.ui.debug.DebugFragment
import com.bravevan.myapplication.ui.navigation.NavActivity
import dialog.LoadingDialog
import extensions.navigator
import feeds.FeedsAdapter
import nav.AppNavigator
import views.DialogLayouts

class MultiFactory(val target: Any, val kind: Int) : () -> Any? {

    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                (target as DebugFragment).navigator().openMainScreen(null, null)
                return Unit
            }

            1 -> {
                // Each registered listener is flushed in iteration order; an empty collection does
                // nothing.
                for (listener in (target as AnalyticsManager).listeners) {
                    listener.flush()
                }
                return Unit
            }

            2 -> {
                val activity = target as NavActivity
                val viewModel = activity.viewModel()
                val campaignRepository = activity.campaignRepository
                val settings = activity.settings()
                return AppNavigator(activity, viewModel, campaignRepository, settings)
            }

            3 -> {
                return (target as List<*>).size
            }

            4 -> {
                val fragment: Fragment = target as BaseFragment
                val context = fragment.requireContext()
                val dialog = LoadingDialog(context)
                DialogLayouts.setContent(dialog, R.layout.dialog_loading)
                // The dialog's content and dismissible flag are set before it is returned, so
                // callers receive it already configured.
                dialog.setDismissible(false)
                K_2.m(dialog, fragment)
                return dialog
            }

            else -> {
                val fragment = target as FeedsFragment
                val analytics = fragment.analytics
                val viewModel = fragment.viewModel()
                val section: String
                // The section name is derived as follows: "latestNews" maps to "news", any other
                // path has every slash removed ("/world/asia" gives "worldasia"), and a null path
                // gives the empty string.
                if (viewModel.sectionPath == "latestNews") {
                    section = "news"
                } else {
                    val sectionPath = viewModel.sectionPath
                    section = if (sectionPath != null) sectionPath.replace("/", "") else ""
                }
                val pageName = viewModel.pageNames.forSection(section)
                // A FragmentAction of kind 5 bound to this fragment is handed to the adapter as
                // its action.
                val action = FragmentAction(fragment, 5)
                val adProvider = fragment.adProvider
                return FeedsAdapter(
                    analytics, pageName, action,
                    adProvider, fragment.lifecycleScope
                )
            }
        }
    }
}
