/*
 * Declares a single method that injects members into an InterestFragment.
 */
package W7

import com.bravevan.myapplication.ui.interest.InterestFragment

interface ScreenInjector {
    fun injectInterestFragment(instance: InterestFragment)
}
