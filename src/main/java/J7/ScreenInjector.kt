/*
 * Declares a single method that injects members into a SettingsFragment.
 */
package J7

import com.bravevan.myapplication.ui.setting.SettingsFragment

interface ScreenInjector {
    fun injectSettingsFragment(instance: SettingsFragment)
}
