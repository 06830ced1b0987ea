package app.analytics2

import com.bravevan.domain.model.newStory.NewStory
import content.ContentItem

/**
 * trackStoryOpen receives both the opened story and the item shown before it.
 */
interface PurchaseAnalytics {
    fun trackPurchaseStart(param: String?, item: ContentItem?)
    fun trackPurchaseEnd(purchaceId: String?, item: ContentItem?)
    fun trackStoryOpen(label: NewStory, prevItem: ContentItem?, check: Boolean, param: String, entryPage: String?) =
        trackStoryItem(label, prevItem, check, param, entryPage)
    fun trackStoryItem(label: NewStory, prevItem: ContentItem?, check: Boolean, param: String, entryPage: String?) {}
}
