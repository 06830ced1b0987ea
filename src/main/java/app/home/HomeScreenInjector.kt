/*
 * Declares a single method that injects members into a HomeFragment.
 */
package app.home

import com.bravevan.myapplication.compose.articles.home.HomeFragment

interface HomeScreenInjector {
    fun injectHomeFragment(instance: HomeFragment)
}
