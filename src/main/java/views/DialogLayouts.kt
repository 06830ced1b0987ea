/*
 * Puts a layout resource into a dialog as its entire content view.
 */
package views

import android.app.Dialog

object DialogLayouts {
    fun setContent(dialog: Dialog, layoutId: Int) {
        dialog.setContentView(layoutId)
    }
}
