package com.bravevan.myapplication.ui.survey

import analytics.AnalyticsTracker
import androidx.fragment.app.Fragment

class SurveyIntroFragment : Fragment() {
    lateinit var analyticsTracker: AnalyticsTracker
}
