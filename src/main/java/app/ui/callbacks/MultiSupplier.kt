/*
 * Supplies zero-argument callbacks chosen by kind, each either running an action and returning
 * Unit or returning a value built from the target. Kinds 1 and 2 and the default branch return a
 * view binding, a category id and a feed renderer. Kinds 0 and 3 navigate back or run a wrapped
 * function and discard its result.
 */
package app.ui.callbacks

import com.bravevan.myapplication.R
import com.bravevan.myapplication.compose.articles.home.HomeFragment
import com.bravevan.myapplication.ui.articles.feeds.FeedsFragment
import com.bravevan.myapplication.ui.debug.DebugFragment
import com.bravevan.myapplication.ui.navigation.NavActivity
import databinding.NavActivityBinding
import extensions.navigator
import g2.d_2
import render.FeedRenderer
import style.FeedStyle

class MultiSupplier(val target: Any, val kind: Int) : () -> Any? {

    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                (target as DebugFragment).navigator().navigateBack()
                return Unit
            }

            1 -> {
                val layoutInflater = (target as NavActivity).layoutInflater
                // The result is cast to NavActivityBinding, so any other type coming back throws
                // ClassCastException.
                return d_2.z(R.layout.activity_nav, layoutInflater, null) as NavActivityBinding
            }

            2 -> {
                return (target as HomeFragment).categoryId()
            }

            3 -> {
                (target as () -> Any?).invoke()
                return Unit
            }

            else -> {
                // Each call creates a fresh renderer with a default FeedStyle.
                return FeedRenderer((target as FeedsFragment).requireContext(), FeedStyle())
            }
        }
    }
}
