/*
 * A fragment holding one analytics tracker, assigned from outside before use.
 */
package com.bravevan.myapplication.ui.articles.details.gift

import analytics.AnalyticsTracker
import androidx.fragment.app.Fragment

class NoMoreGiftFragment : Fragment() {
    lateinit var analyticsTracker: AnalyticsTracker
}
