/*
 * A fragment that only holds four dependencies assigned from outside; each one throws if read
 * before it is set.
 */
package com.bravevan.myapplication.ui.articles.feeds.search

import analytics.AnalyticsTracker
import androidx.fragment.app.Fragment

class SearchFragment : Fragment() {
    lateinit var analyticsTracker: AnalyticsTracker
    lateinit var userRepository: Any
    lateinit var accessProvider: Any
    lateinit var searchConfig: Any
}
