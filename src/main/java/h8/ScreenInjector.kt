/*
 * Declares an injector method that receives an existing HomeFragment.
 */
package h8

import com.bravevan.myapplication.compose.articles.home.HomeFragment

interface ScreenInjector {
    fun injectHomeFragment(instance: HomeFragment)
}
