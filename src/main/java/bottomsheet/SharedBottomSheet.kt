/*
 * A bottom sheet that holds four dependencies assigned from outside; reading any before it is set
 * throws.
 */
package bottomsheet

import analytics.AnalyticsTracker
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class SharedBottomSheet : BottomSheetDialogFragment() {
    lateinit var analyticsTracker: AnalyticsTracker
    lateinit var accessProvider: Any
    lateinit var userRepository: Any
    lateinit var remoteConfig: Any
}
