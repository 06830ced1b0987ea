/*
 * A bottom sheet holding one analytics tracker, assigned from outside; reading it earlier throws.
 */
package com.bravevan.myapplication.ui.campaign.trial

import analytics.AnalyticsTracker
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class TrialBottomSheetFragment : BottomSheetDialogFragment() {
    lateinit var analyticsTracker: AnalyticsTracker
}
