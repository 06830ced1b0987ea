/*
 * Timed item events with a nullable date. AnalyticsDispatcher passes its own id into label or
 * category, and its action into the id or action parameter.
 */
package app.analytics2

import content.ContentItem
import reporting.ReportingContext
import java.util.Date

interface TimedAnalytics {
    fun trackTimedEvent(
        item: ContentItem?,
        category: String,
        action: String?,
        timestamp: Date?,
        source: ReportingContext?
    )

    fun trackTimedFlag(item: ContentItem?, label: String, id: String?, active: Boolean, date: Date?)
    fun trackTimedOpen(item: ContentItem?, label: String, id: String?, date: Date?)
}
