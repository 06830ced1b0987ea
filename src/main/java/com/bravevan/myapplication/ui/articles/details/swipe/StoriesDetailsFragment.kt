/*
 * A fragment holding one analytics tracker, assigned from outside before use.
 */
package com.bravevan.myapplication.ui.articles.details.swipe

import analytics.AnalyticsTracker
import androidx.fragment.app.Fragment

class StoriesDetailsFragment : Fragment() {
    lateinit var analyticsTracker: AnalyticsTracker
}
