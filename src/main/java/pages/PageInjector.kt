/*
 * Declares an injector method that receives an existing TopStoriesParentFragment.
 */
package pages

import com.bravevan.myapplication.compose.articles.topstories.TopStoriesParentFragment

interface PageInjector {
    fun injectTopStoriesParentFragment(instance: TopStoriesParentFragment)
}
