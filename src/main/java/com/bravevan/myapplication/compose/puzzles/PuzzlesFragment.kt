/*
 * A fragment that only holds six dependencies assigned from outside; each one throws if read
 * before it is set.
 */
package com.bravevan.myapplication.compose.puzzles

import analytics.AnalyticsTracker
import androidx.fragment.app.Fragment

class PuzzlesFragment : Fragment() {
    lateinit var affiliateRepository: Any
    lateinit var userRepository: Any
    lateinit var analyticsTracker: AnalyticsTracker
    lateinit var appPreferences: Any
    lateinit var accessProvider: Any
    lateinit var remoteConfig: Any
}
