/*
 * Wraps a compose_row view whose root is itself the ComposeView, so root and composeView are the
 * same object.
 */
package app.embed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import com.bravevan.myapplication.R

/** View binding of layout/compose_row. */
class ComposeRowBinding(
    val root: ComposeView,
    val composeView: ComposeView
) {
    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): ComposeRowBinding {
            // The row is inflated unattached and then added, so bind always gets the ComposeView
            // itself; with a null parent, the row stays detached.
            val root = inflater.inflate(R.layout.compose_row, parent, false)
            if (attachToParent) parent?.addView(root)
            return bind(root)
        }

        @JvmStatic
        fun bind(root: View) = ComposeRowBinding(root as ComposeView, root as ComposeView)
    }
}
