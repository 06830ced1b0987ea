// Stands for the Play services Task's continueWithTask and onSuccessTask and its names PendingResult and PendingResultImpl.
package tasks

import app.tasks.Continuation
import java.util.concurrent.Executor

typealias PendingResult = PendingTask
typealias PendingResultImpl = PendingTask

fun PendingTask.continueWithTask(executor: Executor, continuation: Continuation): PendingTask {
    val next = PendingTask()
    f { executor.execute { follow({ continuation.then(this) as PendingTask }, next) } }
    return next
}

fun PendingTask.onSuccessTask(executor: Executor, continuation: SuccessContinuation): PendingTask {
    val next = PendingTask()
    addSuccessListener(executor) { result -> follow({ continuation.then(result) }, next) }
    addFailureListener { next.setException(it) }
    return next
}

private fun follow(source: () -> PendingTask, target: PendingTask) {
    try {
        source().f { if (it.isSuccessful) target.setResult(it.result) else target.setException(it.exception) }
    } catch (e: Exception) {
        target.setException(e)
    }
}
