/*
 * Tracks purchase start and end, plus stories. trackStoryOpen forwards all five arguments
 * unchanged to trackStoryItem, whose default is empty, so overriding trackStoryItem handles both
 * calls.
 */
package app.analytics2

import com.bravevan.domain.model.newStory.NewStory
import content.ContentItem

interface PurchaseAnalytics {
    fun trackPurchaseStart(productId: String?, item: ContentItem?)
    fun trackPurchaseEnd(productId: String?, item: ContentItem?)
    fun trackStoryOpen(story: NewStory, prevItem: ContentItem?, check: Boolean, utmMedium: String, entryPage: String?) =
        trackStoryItem(story, prevItem, check, utmMedium, entryPage)
    fun trackStoryItem(story: NewStory, prevItem: ContentItem?, check: Boolean, utmMedium: String, entryPage: String?) {}
}
