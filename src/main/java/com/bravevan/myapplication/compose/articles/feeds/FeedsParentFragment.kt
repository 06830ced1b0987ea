/*
 * A fragment that only holds six dependencies assigned from outside; reading any before assignment
 * throws UninitializedPropertyAccessException.
 */
package com.bravevan.myapplication.compose.articles.feeds

import analytics.AnalyticsTracker
import androidx.fragment.app.Fragment

class FeedsParentFragment : Fragment() {
    lateinit var analyticsTracker: AnalyticsTracker
    lateinit var userRepository: Any
    lateinit var appPreferences: Any
    lateinit var searchConfig: Any
    lateinit var accessProvider: Any
    lateinit var remoteConfig: Any
}
