/*
 * Binds the debug_row layout; the binding keeps only its ConstraintLayout root.
 */
package app.common

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.bravevan.myapplication.R

/** View binding of layout/debug_row. */
class DebugRowBinding(
    val root: ConstraintLayout
) {
    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): DebugRowBinding {
            // The row is inflated unattached and added afterwards, so bind always gets the row
            // itself. With a null parent, attachToParent true adds nothing, and a root that is not
            // a ConstraintLayout throws ClassCastException.
            val root = inflater.inflate(R.layout.debug_row, parent, false)
            if (attachToParent) parent?.addView(root)
            return bind(root)
        }

        @JvmStatic
        fun bind(root: View) = DebugRowBinding(root as ConstraintLayout)
    }
}
