/*
 * Declares a single method that injects members into a NavActivity.
 */
package activities

import com.bravevan.myapplication.ui.navigation.NavActivity

interface ActivityEntryInjector {
    fun injectNavActivity(instance: NavActivity)
}
