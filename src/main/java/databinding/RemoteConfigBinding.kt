/*
 * Binds layout/label_row and exposes its label TextView as remoteConfigTv. inflate inflates the
 * row and then binds it.
 */
package databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.bravevan.myapplication.R

/** View binding of layout/label_row. */
class RemoteConfigBinding(
    val root: ConstraintLayout,
    val remoteConfigTv: TextView
) {
    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): RemoteConfigBinding {
            val root = inflater.inflate(R.layout.label_row, parent, false)
            if (attachToParent) parent?.addView(root)
            return bind(root)
        }

        /**
         * The cast throws ClassCastException unless the root is a ConstraintLayout, and
         * requireViewById throws IllegalArgumentException if label is absent.
         */
        @JvmStatic
        fun bind(root: View) = RemoteConfigBinding(root as ConstraintLayout, root.requireViewById(R.id.label))
    }
}
