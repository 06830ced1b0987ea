/*
 * Handles the dateOfFirstInstall snapshot. If the node is missing, it writes the current formatted
 * date and reports the saved string through InstallDateSavedCallback. If present, it stores the
 * remote string in the user repository.
 */
package app.campaign

import app.core.MultiCallback
import database.DbReference
import database.Snapshot
import dates.DateFormats
import org.joda.time.DateTime
import tasks.CallbackExecutors
import tasks.PendingResultImpl
import wrappers.InstallDateAdapter

class FirstInstallCallback(
    val holder: PrefsHolder,
    val request: DbReference,
) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        val result = p1 as Snapshot
        val exists = result.exists()
        if (!exists) {
            // The same dateStr is written remotely and given to the callback, so both see
            // identical text.
            val dateStr = DateFormats.DEFAULT.format(DateTime())
            val write = request.setValue(dateStr)
            val callback = InstallDateSavedCallback(holder, dateStr)
            val listener = InstallDateAdapter(callback)
            val pending = write as PendingResultImpl
            pending.addSuccessListener(CallbackExecutors.DEFAULT, listener)
            pending.addFailureListener(MultiCallback(3))
        } else {
            val value = result.getValue() as String
            holder.prefs.setDateOfFirstInstall(value)
        }
    }
}
