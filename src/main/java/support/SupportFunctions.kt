/*
 * A RowFactory subclass whose companion bindLifecycle passes the dialog's inner dialog and the
 * owner on to K_2.m.
 */
package support

import Fk.K_2
import androidx.lifecycle.LifecycleOwner
import dialogs.MessageDialog
import factories.RowFactory

class SupportFunctions(kind: Int) : RowFactory(kind) {
    companion object {
        /** The dialog is dismissed when its owner is destroyed. */
        @JvmStatic
        fun bindLifecycle(dialog: MessageDialog, owner: LifecycleOwner) {
            K_2.m(dialog.dialog, owner)
        }
    }
}
