/*
 * Declares an injector method that receives an existing WebViewFragment.
 */
package e7

import com.bravevan.myapplication.ui.webview.WebViewFragment

interface ScreenInjector {
    fun injectWebViewFragment(instance: WebViewFragment)
}
