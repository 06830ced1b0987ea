/*
 * A screen whose analyticsTracker must be assigned before it is read.
 */
package com.bravevan.myapplication.ui.login

import analytics.AnalyticsTracker
import androidx.fragment.app.Fragment

class LoginScreenFragment : Fragment() {
    lateinit var analyticsTracker: AnalyticsTracker
}
