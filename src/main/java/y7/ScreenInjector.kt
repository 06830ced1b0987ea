/*
 * One entry point that takes a FeedsFragment instance for injection.
 */
package y7

import com.bravevan.myapplication.ui.articles.feeds.FeedsFragment

interface ScreenInjector {
    fun injectFeedsFragment(instance: FeedsFragment)
}
