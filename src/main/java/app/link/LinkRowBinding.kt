/*
 * Binds the link_row layout, keeping only its ConstraintLayout root.
 */
package app.link

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.bravevan.myapplication.R

/** View binding of layout/link_row. */
class LinkRowBinding(
    val root: ConstraintLayout
) {
    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): LinkRowBinding {
            // The row is inflated unattached and then added, so bind always gets the row itself;
            // with a null parent, attachToParent true adds nothing.
            val root = inflater.inflate(R.layout.link_row, parent, false)
            if (attachToParent) parent?.addView(root)
            return bind(root)
        }

        @JvmStatic
        fun bind(root: View) = LinkRowBinding(root as ConstraintLayout)
    }
}
