/*
 * Turns a feed row view into a view holder: ViewHolderFactory takes analytics, the list, the
 * section url, the view and two open actions, and RowFactory uses only the view, so all its
 * subclasses build the same plain FeedViewHolder and differ by class and kind.
 */
package factories

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.analytics.Analytics
import app.feedactions.OpenArticleAction
import app.feedactions.OpenPromoAction
import app.feedui.FeedViewHolder

interface ViewHolderFactory<T : FeedViewHolder> {
    fun createViewHolder(
        analytics: Analytics,
        recyclerView: RecyclerView,
        sectionUrl: String,
        view: View,
        openArticle: OpenArticleAction,
        openPromo: OpenPromoAction
    ): T
}

/**
 * Each factory wraps the row view it is given; kind tells apart the rows that share a factory.
 */
abstract class RowFactory(val kind: Int) : ViewHolderFactory<FeedViewHolder> {
    /**
     * Every call wraps the given view in a new holder; nothing is cached or reused.
     */
    override fun createViewHolder(
        analytics: Analytics,
        recyclerView: RecyclerView,
        sectionUrl: String,
        view: View,
        openArticle: OpenArticleAction,
        openPromo: OpenPromoAction
    ): FeedViewHolder = FeedViewHolder(view)
}

class ArticleInfoFactory(kind: Int) : RowFactory(kind)

class GoogleAdFactory(kind: Int) : RowFactory(kind)

class LatestFactory(kind: Int) : RowFactory(kind)

class MajorPromoFactory(kind: Int) : RowFactory(kind)
