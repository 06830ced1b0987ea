/*
 * Turns a task's completion into a callback that receives the task's result.
 */
package listeners

import app.tasks.CompletionListener
import tasks.PendingTask

/**
 * Hands a successful task's result to callback; kind tells apart the callbacks that share it.
 */
class TaskListenerAdapter(val callback: (Any?) -> Unit, val kind: Int) : CompletionListener {

    override fun onComplete(task: PendingTask) {
        // A failed task calls nothing.
        if (task.isSuccessful) {
            callback(task.result)
        }
    }
}
