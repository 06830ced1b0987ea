package support

import Fk.K_2
import androidx.lifecycle.LifecycleOwner
import dialogs.MessageDialog

object SupportFunctions {
    /** The dialog is dismissed when its owner is destroyed. */
    fun bindLifecycle(dialog: MessageDialog, owner: LifecycleOwner) {
        K_2.m(dialog.dialog, owner)
    }
}
