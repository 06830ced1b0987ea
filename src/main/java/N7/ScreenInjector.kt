/*
 * Declares a single method that injects members into an Auth0Fragment.
 */
package N7

import com.bravevan.myapplication.ui.auth0.Auth0Fragment

interface ScreenInjector {
    fun injectAuth0Fragment(instance: Auth0Fragment)
}
