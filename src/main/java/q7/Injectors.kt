/*
 * Declares injector methods that receive an existing StoriesDetailsFragment or an existing
 * NoMoreGiftFragment.
 */
package q7

import com.bravevan.myapplication.ui.articles.details.gift.NoMoreGiftFragment
import com.bravevan.myapplication.ui.articles.details.swipe.StoriesDetailsFragment

interface ScreenInjector {
    fun injectStoriesDetailsFragment(instance: StoriesDetailsFragment)
}

interface SheetInjector {
    fun injectNoMoreGiftFragment(instance: NoMoreGiftFragment)
}
