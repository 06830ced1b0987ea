/*
 * A fragment that only holds four dependencies assigned from outside; each one throws if read
 * before it is set.
 */
package com.bravevan.myapplication.compose.articles.topstories

import analytics.AnalyticsTracker
import androidx.fragment.app.Fragment

class TopStoriesParentFragment : Fragment() {
    lateinit var analyticsTracker: AnalyticsTracker
    lateinit var userRepository: Any
    lateinit var appPreferences: Any
    lateinit var searchConfig: Any
}
