/*
 * A screen whose analyticsTracker throws if it is read before being assigned.
 */
package com.bravevan.myapplication.ui.debug.fragments

import analytics.AnalyticsTracker
import androidx.fragment.app.Fragment

class OpenAnalyticsFragment : Fragment() {
    lateinit var analyticsTracker: AnalyticsTracker
}
