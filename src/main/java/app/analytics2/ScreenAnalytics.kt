package app.analytics2

import com.bravevan.domain.model.analytics.PageType
import content.ContentItem

/**
 * trackSection and trackPageType accept a null item.
 */
interface ScreenAnalytics {
    fun trackPageType(item: ContentItem?, pageType: PageType)
    fun trackScreen(label: String)
    fun trackSection(label: String, item: ContentItem?, section: String?, pageType: PageType)
}
