/*
 * Logs a Throwable's message as an error; other input makes the cast throw.
 */
package app.inappmessaging

import app.logging.Logging

object AdvanceCheckErrorLogger : (Any?) -> Unit {
    override fun invoke(error: Any?): Unit = error.let {
        val throwable = it as Throwable
        Logging.loge("runAdvanceFirebaseCheck():onError() called..." + throwable.message)
    }
}
