/*
 * Wraps the button_row layout, giving typed access to its AppCompatButton root and the view with
 * id button, which is the root itself if the root carries that id.
 */
package buttons

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatButton
import com.bravevan.myapplication.R

/** View binding of layout/button_row. */
class ButtonBinding(
    val root: AppCompatButton,
    val button: AppCompatButton
) {
    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): ButtonBinding {
            // Inflating against parent without attaching still applies its layout params; adding
            // by hand means bind always receives the button, not the parent.
            val root = inflater.inflate(R.layout.button_row, parent, false)
            if (attachToParent) parent?.addView(root)
            return bind(root)
        }

        @JvmStatic
        fun bind(root: View) = ButtonBinding(root as AppCompatButton, root.requireViewById(R.id.button))
    }
}
