/*
 * Declares an injector method that receives an existing FeedsParentFragment.
 */
package panels

import com.bravevan.myapplication.compose.articles.feeds.FeedsParentFragment

interface PanelInjector {
    fun injectFeedsParentFragment(instance: FeedsParentFragment)
}
