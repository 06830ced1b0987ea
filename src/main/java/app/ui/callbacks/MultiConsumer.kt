/*
 * Routes one-argument callbacks by kind to a fragment or activity. For each call, invoke casts the
 * target and argument to what the branch needs, performs one navigation or view update, and
 * returns Unit. Kinds 0 to 5 each expect a specific target class. Any other kind treats the target
 * as a BaseFragment and calls handleEvent, ignoring the argument.
 */
package app.ui.callbacks

import android.view.View
import article.ArticleFragment
import base.BaseFragment
import com.bravevan.myapplication.ui.debug.DebugFragment
import com.bravevan.myapplication.ui.interest.list.InterestSettingListFragment
import com.bravevan.myapplication.ui.navigation.NavActivity
import com.bravevan.myapplication.ui.setting.SettingsFragment
import directions.AffiliateListDirection
import extensions.navigator
import interests.InterestSettingAdapter
import nav.SplashFragment

class MultiConsumer(val target: Any, val kind: Int) : (Any?) -> Any? {

    override fun invoke(o1: Any?): Any? {
        when(kind) {
            0 -> {
                val id = o1 as String
                val ids = arrayOf(id)
                val fragment = target as DebugFragment
                fragment.loadingDialog().dismiss()
                // The single id is wrapped in an array and spread into the vararg parameter, so
                // openArticles receives exactly one id.
                fragment.navigator().openArticles(0, "undefined", null, false, *ids)
                return Unit
            }
            1 -> {
                val list = o1 as List<*>?
                val fragment = target as InterestSettingListFragment
                // The loaded list replaces the spinner: the recycler becomes VISIBLE and the
                // loading view GONE. Every call installs a fresh adapter.
                fragment.binding().recyclerView.visibility = View.VISIBLE
                fragment.binding().loadingView.visibility = View.GONE
                val recyclerView = fragment.binding().recyclerView
                // The list must be non-null: the nullable cast lets null through, but the !!
                // throws here, after the visibility changes above have already run.
                recyclerView.adapter = InterestSettingAdapter(list!!, fragment.onSelect, fragment.onItemClick, fragment.onToggle)
                return Unit
            }
            2 -> {
                val fragment = target as ArticleFragment
                val navigator = fragment.navigator()
                val viewModel = fragment.viewModel()
                // The content is read from the view model at click time, so the affiliate list
                // receives whatever is loaded at that moment.
                val articleContent = fragment.viewModel().articleContent()
                val articleId = viewModel.articleId
                navigator.logEvent("go to debug affiliate list")
                navigator.navController().navigate(AffiliateListDirection(articleId, articleContent))
                return Unit
            }
            3 -> {
                (target as SplashFragment).onMessageClicked()
                return Unit
            }
            4 -> {
                (target as NavActivity).navigator().openCategory("Other")
                return Unit
            }
            5 -> {
                (target as SettingsFragment).navigator().openSetting(o1 as String)
                return Unit
            }
            else -> {
                (target as BaseFragment).handleEvent()
                return Unit
            }
        }
    }
}
