/*
 * Wraps a MaterialDialog. The companion functions set the title, message and positive button on a
 * given wrapper, and show displays it.
 */
package dialogs

import android.content.Context
import com.afollestad.materialdialogs.MaterialDialog

/** A message dialog with a title, a message and a positive button. */
class MessageDialog(context: Context) {

    val dialog = MaterialDialog(context)

    fun cancelable(cancelable: Boolean) {
        dialog.cancelable(cancelable)
    }

    fun show() {
        dialog.show()
    }

    companion object {
        fun title(dialog: MessageDialog, title: String) {
            dialog.dialog.title(text = title)
        }

        fun message(dialog: MessageDialog, message: String) {
            dialog.dialog.message(text = message)
        }

        /** Mask 2 leaves the button its default label. */
        fun positiveButton(dialog: MessageDialog, click: (MaterialDialog) -> Unit, mask: Int) {
            // The 2 bit chooses the platform OK string: a mask of 3 passes android.R.string.ok,
            // while a mask of 1 passes null.
            dialog.dialog.positiveButton(if (mask and 2 != 0) android.R.string.ok else null, click = click)
        }
    }
}
