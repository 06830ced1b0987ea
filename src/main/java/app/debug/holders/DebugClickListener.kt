/*
 * One click listener serving several screens. typeSwitch selects the branch, and each branch casts
 * holder to the type it needs, so a wrong pairing fails with a ClassCastException.
 */
package app.debug.holders

import adapters.CallbackHolder
import android.view.View
import android.webkit.URLUtil
import com.bravevan.myapplication.ui.firebas_messages.ImageMessageFragment
import com.bravevan.myapplication.ui.interest.recommendation.InterestRecommendationFragment
import navigation.Router

class DebugClickListener(
    // Click target; its type depends on typeSwitch
    val holder: Any,
    val typeSwitch: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (typeSwitch) {
            // Case 0 is used by ActionButtonHolder and just runs its callback.
            0 -> {
                (holder as ActionButtonHolder).openDebugItem.invoke()
            }
            1 -> {

                // From here on, the smart cast gives access to the fragment's message, viewModel
                // and activity.
                holder as ImageMessageFragment

                val message = holder.message.action()

                // If the message or its imageUrl is null, the click does nothing. A well-formed
                // URL is opened through Router. Any other string is treated as an in-app action:
                // the click is tracked with the payload id, which must be a String, before
                // handleAction runs.
                message?.imageUrl?.let { url ->

                    if (URLUtil.isValidUrl(url)) {
                        Router.of(holder).open(url)
                    } else {
                        holder.viewModel.trackMessageClick(
                            holder.message.payload.id as String,
                            holder.requireActivity()
                        )

                        (holder.viewModel).handleAction(
                            url
                        )
                    }

                }
            }
            2 -> {
                val viewModel = (holder as InterestRecommendationFragment).viewModel
                // A signed-out user gets a sign-in event. A signed-in user gets a continue event,
                // and every analytics tracker is told the interests were confirmed.
                if (!viewModel.accountManager.isSignedIn()) {
                    viewModel.signInEvent.emit(Unit)
                } else {
                    viewModel.continueEvent.emit(Unit)
                    for (tracker in viewModel.analytics.trackers) {
                        tracker.onInterestsConfirmed()
                    }
                }

            }
            else -> {
                (holder as CallbackHolder).onClick.invoke()
            }
        }

    }

}
