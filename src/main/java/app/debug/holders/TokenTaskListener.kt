/*
 * Passes a completed task's result to a plain callback; for a failed task the callback never runs,
 * and a successful null result is passed on as null.
 */
package app.debug.holders

import app.tasks.CompletionListener
import tasks.PendingTask

/**
 * Hands a successful task's result to callback; a failed task is dropped.
 */
class TokenTaskListener(val callback: (Any?) -> Unit) : CompletionListener {

    override fun onComplete(task: PendingTask) {
        if (task.isSuccessful) {
            callback(task.result)
        }
    }
}
