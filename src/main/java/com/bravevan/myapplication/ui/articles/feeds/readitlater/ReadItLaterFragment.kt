/*
 * A fragment that only holds five dependencies assigned from outside; each one throws if read
 * before it is set.
 */
package com.bravevan.myapplication.ui.articles.feeds.readitlater

import analytics.AnalyticsTracker
import androidx.fragment.app.Fragment

class ReadItLaterFragment : Fragment() {
    lateinit var appPreferences: Any
    lateinit var userRepository: Any
    lateinit var analyticsTracker: AnalyticsTracker
    lateinit var searchConfig: Any
    lateinit var accessProvider: Any
}
