/*
 * Two callbacks selected by kind. Kind 0 handles the firstVersionInstalled snapshot from
 * FirstLaunchTask. When the node is missing, it writes the fixed string "4.5.1" to the reference
 * in state and listens for the write. When present, it stores the remote string under
 * FIRST_VERSION_INSTALL in the holder's preferences. Other kinds compare an element name with a
 * string.
 */
package app.campaign

import database.DbReference
import database.Snapshot
import descriptors.NamedElements
import listeners.FailureListener
import listeners.PreferenceHelper
import listeners.VersionWriteAdapter
import tasks.CallbackExecutors
import tasks.PendingResultImpl
import versioning.VersionSavedCallback

// kind selects which of the merged callbacks runs
class VersionCheckCallback(
    val kind: Int,
    val owner: Any?,
    val state: Any?,
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        @Suppress("UNCHECKED_CAST")
        when (kind) {
            0 -> {
                val result = p1 as Snapshot
                val exists = result.exists()
                val holder = owner as InstallPrefsHolder
                // An existing remote value is kept; only a missing node is filled in.
                if (!exists) {
                    val write = (state as DbReference).setValue("4.5.1")
                    val callback = VersionSavedCallback(holder, 1)
                    val listener = VersionWriteAdapter(callback, 2)
                    val pending = write as PendingResultImpl
                    pending.addSuccessListener(CallbackExecutors.DEFAULT, listener)
                    pending.addFailureListener(FailureListener(1))
                    return Unit
                } else {
                    // The stored value must be a String; other types make this cast throw.
                    val value = result.getValue() as String
                    PreferenceHelper.putString(holder.prefs.preferences, "FIRST_VERSION_INSTALL", value)
                    return Unit
                }
            }
            else -> {
                // p1 is an element index and state the expected name. It returns true only when
                // elementName(index) equals that name exactly, case-sensitive.
                val index = p1 as Int
                val elements = owner as NamedElements
                return elements.elementName(index).equals(state as String)
            }
        }
    }
}
