/*
 * Declares a single method that injects members into an OpenAnalyticsFragment.
 */
package I7

import com.bravevan.myapplication.ui.debug.fragments.OpenAnalyticsFragment

interface ScreenInjector {
    fun injectOpenAnalyticsFragment(instance: OpenAnalyticsFragment)
}
