package app.analytics2

import content.ContentItem

/**
 * These are per-article engagement events; the item may be null.
 */
interface ArticleAnalytics {
    fun trackArticleShare(item: ContentItem?) {}
    fun trackArticleLike(item: ContentItem?)
    fun trackArticleSave(item: ContentItem?)
    fun trackArticleRead(item: ContentItem?) {}
    fun trackArticleView(item: ContentItem?)
}
