/*
 * A fragment whose analyticsTracker must be assigned before it is read.
 */
package e8

import analytics.AnalyticsTracker
import androidx.fragment.app.Fragment

class SearchResultsFragment : Fragment() {
    lateinit var analyticsTracker: AnalyticsTracker
}
