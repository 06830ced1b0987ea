/*
 * A plain Dialog for loading states, whose back-key and outside-tap cancelling are always set
 * together.
 */
package dialog

import android.app.Dialog
import android.content.Context

/** A dialog shown while something loads. */
class LoadingDialog(context: Context) : Dialog(context) {

    /** When false, neither back nor a tap outside closes the dialog. */
    fun setDismissible(dismissible: Boolean) {
        setCancelable(dismissible)
        setCanceledOnTouchOutside(dismissible)
    }
}
