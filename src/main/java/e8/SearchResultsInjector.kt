/*
 * Declares an injector method that receives an existing SearchResultsFragment.
 */
package e8

interface SearchResultsInjector {
    fun injectSearchResultsFragment(instance: SearchResultsFragment)
}
