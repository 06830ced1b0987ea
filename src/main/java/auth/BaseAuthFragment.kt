/*
 * Abstract bottom sheet for login screens: subclasses implement the hooks for items, data state,
 * visibility and a cancelled login, while the base supplies the analytics tracker and dismissal.
 */
package auth

import analytics.AnalyticsTracker
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import content.ContentItem

/** A login sheet: it hears about the user's items and the login's outcome. */
abstract class BaseAuthFragment : BottomSheetDialogFragment() {

    /**
     * lateinit: reading analytics before this is assigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var analyticsTracker: AnalyticsTracker
    lateinit var userRepository: Any

    val analytics: AnalyticsTracker get() = analyticsTracker

    abstract fun onItemsUpdated(items: List<ContentItem>)

    abstract fun onDataCleared()

    abstract fun onDataReady()

    abstract fun onVisibilityChanged(isVisible: Boolean)

    abstract fun onLoginCancelled(isPaywall: Boolean)

    /** Closes the sheet. */
    fun dismissSheet() {
        // Unlike dismiss, this does not throw after the state has been saved; the dismissal can
        // then be lost if that state is restored.
        dismissAllowingStateLoss()
    }
}
