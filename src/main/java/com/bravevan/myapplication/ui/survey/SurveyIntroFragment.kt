/*
 * A survey invitation dialog holding a late-set tracker and survey data, with surveySource left
 * empty until its owner sets it.
 */
package com.bravevan.myapplication.ui.survey

import androidx.fragment.app.DialogFragment
import analytics.AnalyticsTracker

class SurveyData(val id: String?)

/** Invites the reader to a survey. */
class SurveyIntroFragment : DialogFragment() {
    lateinit var analyticsTracker: AnalyticsTracker
    /**
     * Reads analyticsTracker on every access, so it throws while that field is unassigned.
     */
    val analytics: AnalyticsTracker get() = analyticsTracker
    lateinit var surveyData: SurveyData
    var surveySource: String = ""
}
