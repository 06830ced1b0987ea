/*
 * Fetches the mobile_user_identifier value under this device's node. It hands the snapshot to
 * UserIdentifierCallback through CallbackAdapter, together with this reporter and the reference.
 */
package app.campaign

import android.provider.Settings
import app.inappmessaging.CallbackAdapter
import app.injection.AppBaseApplication
import database.DbReference
import database.RemoteDatabase
import listeners.IdentifierFailureListener
import tasks.CallbackExecutors
import users.UserRepository

class UserIdentifierReporter(
    val context: AppBaseApplication,
    val prefs: UserRepository,
) {
    fun reportUserIdentifier() {
        val docRef: DbReference = RemoteDatabase.getInstance().getRootReference().child("devices")
            .child(Settings.Secure.getString(context.contentResolver, "android_id"))
            .child("mobile_user_identifier")

        val task = docRef.fetch()

        // Success handling is left entirely to the callback; failures go to
        // IdentifierFailureListener.
        val callback = CallbackAdapter(UserIdentifierCallback(this, docRef), 2)

        task.addSuccessListener(CallbackExecutors.DEFAULT, callback)
        task.addFailureListener(IdentifierFailureListener())
    }
}
