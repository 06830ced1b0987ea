/*
 * Declares a single method that injects members into a PromoFragment.
 */
package P7

import com.bravevan.myapplication.ui.payment.PromoFragment

interface ScreenInjector {
    fun injectPromoFragment(instance: PromoFragment)
}
