/*
 * Startup task that fetches this device's first-activation date for the current campaign. It
 * passes the result to FirstActivationCallback kind 0, which either copies the stored date locally
 * or writes today's date.
 */
package app.campaign

import android.provider.Settings
import app.injection.AppBaseApplication
import database.DbQuery
import database.RemoteDatabase
import listeners.SnapshotAdapter
import monitoring.ActivationFailureListener
import startup.StartupTask
import tasks.CallbackExecutors
import users.UserRepository

class FirstActivateTask(
    val context: AppBaseApplication,
    val prefs: UserRepository,
) : StartupTask {
    override fun run() {
        val docRef: DbQuery = RemoteDatabase.getInstance().getRootReference().child("devices")
            .child(Settings.Secure.getString(context.contentResolver, "android_id"))
            .child("campaigns").child(prefs.campaignId()).child("dateOfFirstActivate")

        val pending = docRef.fetch()

        // The reference itself goes to the callback as state, so a missing value can be written
        // back to the same path.
        val listener = FirstActivationCallback(kind = 0, owner = this, state = docRef)
        val adapter = SnapshotAdapter(listener, 3)

        pending.addSuccessListener(CallbackExecutors.DEFAULT, adapter)
        pending.addFailureListener(ActivationFailureListener())
    }
}
