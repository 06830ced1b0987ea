/*
 * A screen holding two late-set dependencies, each of which throws if read while unassigned.
 */
package com.bravevan.myapplication.ui.payment

import analytics.AnalyticsTracker
import androidx.fragment.app.Fragment

class SubscribeFragment : Fragment() {
    lateinit var analyticsTracker: AnalyticsTracker
    lateinit var userRepository: Any
}
