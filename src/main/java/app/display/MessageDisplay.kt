/*
 * Declares a single-method interface that shows an in-app message and reports through the given
 * callbacks.
 */
package app.display

import app.messagingcore.MessageDisplayCallbacks
import app.messagingmodel.InAppMessage

fun interface MessageDisplay {
    fun displayMessage(message: InAppMessage, callbacks: MessageDisplayCallbacks)
}
