/*
 * A closing survey screen whose analyticsTracker throws if read before assignment.
 */
package com.bravevan.myapplication.ui.survey

import analytics.AnalyticsTracker
import androidx.fragment.app.Fragment

class SurveyOutroFragment : Fragment() {
    lateinit var analyticsTracker: AnalyticsTracker
}
