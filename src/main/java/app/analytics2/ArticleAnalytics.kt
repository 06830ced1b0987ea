package app.analytics2

import content.ContentItem

/**
 * These are per-article engagement events, and each one requires a non-null item.
 */
interface ArticleAnalytics {
    fun trackArticleShare(item: ContentItem)
    fun trackArticleLike(item: ContentItem)
    fun trackArticleSave(item: ContentItem)
    fun trackArticleRead(item: ContentItem)
    fun trackArticleView(item: ContentItem)
}
