/*
 * Composable pager page body that reads the page index from its second argument. It emits latest
 * news for page 1, the home screen content for page 0, and nothing for any other index.
 */
package app.home

import androidx.compose.foundation.pager.PagerScope
import homescreen.HomeScreenComposable
import news.LatestNewsComposable

object PagerContentItem : (Any?, Any?, Any?, Any?) -> Any {
    override fun invoke(o: Any?, o1: Any?, o2: Any?, o3: Any?): Any {
        o as PagerScope
        val page = (o1 as Number).toInt()
        val composer = o2 as androidx.compose.runtime.Composer
        o3 as Number
        // Each branch uses its own replace-group key, so a page change replaces the content
        // instead of updating it in place.
        when (page) {
            1 -> {
                composer.startReplaceGroup(224862011)
                LatestNewsComposable.Content(null, "latestNews", null, composer, 54, 4)
                composer.endReplaceGroup()
            }

            0 -> {
                composer.startReplaceGroup(224854944)
                HomeScreenComposable.Content(null, composer, 54, 4)
                composer.endReplaceGroup()
            }

            else -> {
                composer.startReplaceGroup(-1619012268)
                composer.endReplaceGroup()
            }
        }
        return Unit
    }
}
