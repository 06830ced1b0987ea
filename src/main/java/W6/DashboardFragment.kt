/*
 * A fragment that only holds six lateinit fields; each must be assigned before its first read, or
 * the read throws UninitializedPropertyAccessException.
 */
package W6

import analytics.AnalyticsTracker
import androidx.fragment.app.Fragment

class DashboardFragment : Fragment() {
    lateinit var userRepository: Any
    lateinit var analyticsTracker: AnalyticsTracker
    lateinit var appPreferences: Any
    lateinit var accessProvider: Any
    lateinit var searchConfig: Any
    lateinit var webSession: Any
}
