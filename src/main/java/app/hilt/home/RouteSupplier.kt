/*
 * Returns a value chosen by kind. Kind 0 gives the navigation arguments of an XmlHomeFragment,
 * kind 1 gives the j() result of the first list element, and any other kind gives a route string
 * built from a CategoryFeed.
 */
package app.hilt.home

import Ak.m

import categoryfeed.CategoryFeed

import com.bravevan.myapplication.ui.articles.home.XmlHomeFragment

class RouteSupplier (@JvmField val owner: Any?, @JvmField val kind: Int) : () -> Any? {
    override fun invoke(): Any? {

        when (kind) {
            0 -> {
                return (this.owner as XmlHomeFragment).navArgs()
            }
            1 -> {
                val arg = (owner as List<*>).get(0) as m
                return arg.j()
            }
            else -> {
                val categoryFeed = this.owner as CategoryFeed
                val parentRoute = categoryFeed.parentId
                var categoryId = categoryFeed.categoryId!!

                // With no parent, latestNews and topStories get a leading slash and other ids stay
                // as they are. With a parent, such as /news and world, the two join with no
                // separator as /newsworld. A missing leading slash is then added, so sports
                // becomes /sports.
                val route = if (parentRoute == null) {
                    if (categoryId == "latestNews") categoryId = "/latestNews"
                    else if (categoryId == "topStories") categoryId = "/topStories"

                    categoryId
                } else parentRoute + categoryId

                if (!route.startsWith("/"))
                {
                    return "/$route"
                }
                else
                {
                    return route
                }
            }
        }
    }
}
