/*
 * Logs each failure through the shared default logger.
 */
package errors

import logging.Logger
import app.tasks.FailureListener

/**
 * Logs a failed task. kind tells apart the requests that share this listener.
 */
class FailureReporter(val kind: Int = 0) : FailureListener {
    override fun onFailure(error: Exception) {
        // A null message is written as "Failure null".
        Logger.DEFAULT.log("Failure " + error.localizedMessage)
    }
}
