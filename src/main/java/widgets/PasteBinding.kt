/*
 * Typed access to the paste_row layout: inflate builds the views, and bind wraps the root and its
 * paste_edit_text field.
 */
package widgets

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.bravevan.myapplication.R
import com.bravevan.myapplication.utils.customview.CutCopyPasteEditText

/** View binding of layout/paste_row. */
class PasteBinding(
    val root: ConstraintLayout,
    val pasteEditText: CutCopyPasteEditText
) {
    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): PasteBinding {
            val root = inflater.inflate(R.layout.paste_row, parent, false)
            // Inflating unattached and adding by hand means a null parent leaves the view detached
            // even when attachToParent is true.
            if (attachToParent) parent?.addView(root)
            return bind(root)
        }

        @JvmStatic
        fun bind(root: View) = PasteBinding(root as ConstraintLayout, root.requireViewById(R.id.paste_edit_text))
    }
}
