/*
 * A fragment holding one analytics tracker, assigned from outside before use.
 */
package com.bravevan.myapplication.ui.campaign.notification

import analytics.AnalyticsTracker
import androidx.fragment.app.Fragment

class NotificationCampaignFragment : Fragment() {
    lateinit var analyticsTracker: AnalyticsTracker
}
