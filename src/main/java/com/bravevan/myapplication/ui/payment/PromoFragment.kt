/*
 * A screen whose analyticsTracker throws if it is read before being assigned.
 */
package com.bravevan.myapplication.ui.payment

import analytics.AnalyticsTracker
import androidx.fragment.app.Fragment

class PromoFragment : Fragment() {
    lateinit var analyticsTracker: AnalyticsTracker
}
