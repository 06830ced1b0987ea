/*
 * Declares an inject method for NoMoreGiftFragment, with the name prefix and exact parameter type
 * that NavActivity's reflective lookup expects.
 */
package dialogs

import com.bravevan.myapplication.ui.articles.details.gift.NoMoreGiftFragment

interface DialogInjector {
    fun injectNoMoreGiftFragment(instance: NoMoreGiftFragment)
}
