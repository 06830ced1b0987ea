/*
 * A screen with four late-set dependencies. Reading any of them before assignment throws
 * UninitializedPropertyAccessException.
 */
package com.bravevan.myapplication.ui.interest

import analytics.AnalyticsTracker
import androidx.fragment.app.Fragment

class InterestFragment : Fragment() {
    lateinit var analyticsTracker: AnalyticsTracker
    lateinit var userRepository: Any
    lateinit var searchConfig: Any
    lateinit var accessProvider: Any
}
