/*
 * Screen-level tracking by bare label, by page type for an item, or by section with an optional
 * screen name.
 */
package app.analytics2

import com.bravevan.domain.model.analytics.PageType
import content.ContentItem

/**
 * trackSection and trackPageType accept a null item.
 */
interface ScreenAnalytics {
    fun trackPageType(item: ContentItem?, pageType: PageType)
    fun trackScreen(label: String)
    fun trackSection(sectionName: String, item: ContentItem?, screenName: String?, pageType: PageType)
}
