/*
 * Declares a single method that injects members into a SearchFragment.
 */
package Y6

import com.bravevan.myapplication.ui.articles.feeds.search.SearchFragment

interface ScreenInjector {
    fun injectSearchFragment(instance: SearchFragment)
}
