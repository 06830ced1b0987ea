package app.analytics2

import content.ContentItem

interface UserAnalytics {
    fun trackUserAuth(userId: String, item: ContentItem) {}
    /**
     * Returns an untyped map and accepts a null item.
     */
    fun getUserAuthData(item: ContentItem?): Map<*, *> = emptyMap<String, String>()
    fun trackUserUpdate(userId: String?, item: ContentItem?)
    fun trackUserDelete(userId: String?, item: ContentItem?)
}
