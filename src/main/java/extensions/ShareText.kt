/*
 * Sends a text and subject as a plain-text intent through a chooser.
 */
package extensions

import android.content.Context
import android.content.Intent

/** Opens the share sheet for a text, titled with chooserTitle. */
fun shareText(context: Context, text: String, chooserTitle: String, newTask: Boolean, subject: String) {
    val send = Intent(Intent.ACTION_SEND)
        .setType("text/plain")
        .putExtra(Intent.EXTRA_TEXT, text)
        .putExtra(Intent.EXTRA_SUBJECT, subject)
    val chooser = Intent.createChooser(send, chooserTitle)
    // A context that is not an activity needs FLAG_ACTIVITY_NEW_TASK to start an activity, so
    // callers outside an activity pass newTask as true.
    if (newTask) chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    context.startActivity(chooser)
}
