/*
 * One click listener shared by two screens. It chooses its behaviour from typeSwitch and casts
 * holder to the type that behaviour expects.
 */
package app.debug.holders

import android.view.View
import com.bravevan.myapplication.ui.survey.SurveyIntroFragment
import com.google.android.material.snackbar.Snackbar
import extensions.EventSchedulerKit

class ActionClickListener(
    // FcmTokenHolder for typeSwitch 0, SurveyIntroFragment otherwise
    val holder: Any,
    val typeSwitch: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (typeSwitch) {
            // Case 0 expects a non-null view and an FcmTokenHolder. It copies the token text as
            // the view shows it at click time, then confirms with a long Snackbar on the row.
            0 -> {
                val context = v!!.context
                val tokenHolder = holder as FcmTokenHolder
                EventSchedulerKit.copyToClipboard(
                    context,
                    tokenHolder.binding.token.text
                )
                Snackbar.make(tokenHolder.binding.root, "FCM Copied", Snackbar.LENGTH_LONG).show()
            }
            else -> {
                // Any value other than 0 expects a SurveyIntroFragment. requireDialog throws if
                // the fragment has no dialog, and surveyData.id must be non-null when the
                // dismissal is tracked.
                val fragment = holder as SurveyIntroFragment
                fragment.requireDialog().dismiss()
                fragment.analytics.trackSurveyDismissed(
                    fragment.surveyData.id!!,
                    fragment.surveySource,
                    fragment.surveyData
                )
            }
        }
    }
}
