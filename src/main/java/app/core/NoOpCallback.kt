/*
 * Serves as both failure listener and success continuation where the outcome is not needed:
 * failures are dropped, and every success continues with a task whose result is null.
 */
package app.core

import app.tasks.FailureListener
import tasks.PendingResults
import tasks.PendingTask
import tasks.SuccessContinuation

/**
 * Ignores a failure, and turns a success into a task with no result.
 */
class NoOpCallback : FailureListener, SuccessContinuation {
    override fun onFailure(error: Exception) {}

    override fun then(result: Any?): PendingTask = PendingResults.forResult(null)
}
