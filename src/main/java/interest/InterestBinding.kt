/*
 * Builds or wraps an open_button_row view as typed fields.
 */
package interest

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.ConstraintLayout
import com.bravevan.myapplication.R

/** View binding of layout/open_button_row. */
class InterestBinding(
    val root: ConstraintLayout,
    val interestBtn: AppCompatButton
) {
    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): InterestBinding {
            // Inflating with attach set to false returns the row itself rather than parent, so
            // bind gets the right root; attaching is then done by hand.
            val root = inflater.inflate(R.layout.open_button_row, parent, false)
            if (attachToParent) parent?.addView(root)
            return bind(root)
        }

        /**
         * requireViewById throws if open_button is missing, and a root that is not a
         * ConstraintLayout fails the cast.
         */
        @JvmStatic
        fun bind(root: View) = InterestBinding(root as ConstraintLayout, root.requireViewById(R.id.open_button))
    }
}
