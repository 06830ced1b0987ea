/*
 * Two callbacks selected by kind. Kind 0 handles the activation-date snapshot. When the date is
 * absent, it formats the current time with DateFormats.DEFAULT, writes it to the reference held in
 * state and listens for that write. When present, it copies the stored string into the user
 * repository. Other kinds forward state as a String to owner.
 */
package app.campaign

import callbacks.ActivationDateCallback
import database.DbReference
import database.Snapshot
import dates.DateFormats
import errors.FailureReporter
import listeners.ResultAdapter
import org.joda.time.DateTime
import tasks.CallbackExecutors
import tasks.PendingResultImpl

// kind selects which of the merged callbacks runs
class FirstActivationCallback(
    val kind: Int,
    val owner: Any?,
    val state: Any?,
) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        @Suppress("UNCHECKED_CAST")
        when (kind) {
            0 -> {
                val result = p1 as Snapshot
                val exists = result.exists()
                val task = owner as FirstActivateTask
                // Only a missing node is written remotely; this branch leaves an existing date
                // untouched, so the first recorded activation stays.
                if (!exists) {
                    val value = DateFormats.DEFAULT.format(DateTime())
                    val write = (state as DbReference).setValue(value)
                    // The callback receives the same formatted string that was written.
                    val callback = ActivationDateCallback(2, task, value)
                    val listener = ResultAdapter(callback)
                    val pending = write as PendingResultImpl
                    pending.addSuccessListener(CallbackExecutors.DEFAULT, listener)
                    pending.addFailureListener(FailureReporter())
                } else {
                    // The stored value must be a String; otherwise the cast throws before the
                    // preference is saved.
                    val value = result.getValue() as String
                    task.prefs.setDateOfFirstActivate(value)
                }
            }
            else -> (owner as nl.adaptivity.xmlutil.e_2).Q0(state as String)
        }
    }
}
