/*
 * A BaseFragment screen whose three late-set dependencies throw if read before assignment.
 */
package com.bravevan.myapplication.ui.setting

import analytics.AnalyticsTracker
import base.BaseFragment

class SettingsFragment : BaseFragment() {
    lateinit var analyticsTracker: AnalyticsTracker
    lateinit var affiliateRepository: Any
    lateinit var settingsRepository: Any
}
