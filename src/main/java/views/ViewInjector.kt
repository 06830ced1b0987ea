/*
 * One entry point that takes an XmlHomeFragment instance for injection.
 */
package views

import com.bravevan.myapplication.ui.articles.home.XmlHomeFragment

interface ViewInjector {
    fun injectXmlHomeFragment(instance: XmlHomeFragment)
}
