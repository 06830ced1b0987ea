/*
 * Declares a single method that injects members into a SubscribeFragment.
 */
package E7

import com.bravevan.myapplication.ui.payment.SubscribeFragment

interface ScreenInjector {
    fun injectSubscribeFragment(instance: SubscribeFragment)
}
