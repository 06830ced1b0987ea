/*
 * A survey screen whose analyticsTracker throws if it is read before assignment.
 */
package com.bravevan.myapplication.ui.survey

import analytics.AnalyticsTracker
import androidx.fragment.app.Fragment

class SurveyFragment : Fragment() {
    lateinit var analyticsTracker: AnalyticsTracker
}
