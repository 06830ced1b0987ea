/*
 * One-method interface that receives a LoginScreenFragment instance to inject.
 */
package b7

import com.bravevan.myapplication.ui.login.LoginScreenFragment

interface ScreenInjector {
    fun injectLoginScreenFragment(instance: LoginScreenFragment)
}
