/*
 * On click, copies the holder's installation id text to the clipboard and confirms with a long
 * snackbar on the holder's root view.
 */
package actions

import android.view.View
import app.debug.holders.FcmTokenHolder
import com.google.android.material.snackbar.Snackbar
import extensions.EventSchedulerKit

/**
 * Copies the installation id shown by the holder when clicked.
 */
class CopyClickListener(val holder: FcmTokenHolder, val kind: Int) : View.OnClickListener {

    override fun onClick(v: View) {
        EventSchedulerKit.copyToClipboard(v.context, holder.binding.installationId.text)
        Snackbar.make(holder.binding.root, "FCM Copied", Snackbar.LENGTH_LONG).show()
    }
}
