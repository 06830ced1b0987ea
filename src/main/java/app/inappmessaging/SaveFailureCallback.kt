/*
 * Adapts one stored target to four callbacks: create delegates to FirebaseInAppMessagingRegistrar,
 * then runs a TaskCallable and returns its Task, onFailure reports a save failure to
 * HiddenActivity, and onSuccess forwards to a SaveResultHandler.
 */
package app.inappmessaging

import androidx.credentials.playservices.HiddenActivity

import app.apierrors.ApiFailure
import app.components.ComponentContainer
import app.components.ComponentFactory
import app.credentialcodes.InterruptionCodes
import app.credentialresults.SaveResultHandler
import app.taskcalls.TaskCallable
import app.tasks.Continuation
import app.tasks.FailureListener
import app.tasks.SuccessListener
import app.tasks.Task

import com.google.firebase.inappmessaging.FirebaseInAppMessagingRegistrar

class SaveFailureCallback(val target: Any) : ComponentFactory, SuccessListener, Continuation, FailureListener {

    override fun create(container: ComponentContainer): Any {
        return FirebaseInAppMessagingRegistrar.a(target as FirebaseInAppMessagingRegistrar, container)
    }

    @Throws(Exception::class)
    override fun then(task: Task): Any {
        // The incoming task is not read; the callable's result must be a Task.
        return (target as TaskCallable).call() as Task
    }
    override fun onFailure(error: Exception) {
        // CREATE_INTERRUPTED only for an ApiFailure whose status code is in
        // InterruptionCodes.codes; every other error, including other ApiFailure codes, becomes
        // CREATE_UNKNOWN.
        val status = when {
            error is ApiFailure &&
                    InterruptionCodes.codes.contains(error.status.code) -> "CREATE_INTERRUPTED"
            else -> "CREATE_UNKNOWN"
        }
        (target as HiddenActivity).a(
            target.a!!,
            status,
            "During save password, found password failure response from one tap ${error.message}"
        )
    }

    override fun onSuccess(result: Any?) {
        (target as SaveResultHandler)(result)
    }
}
