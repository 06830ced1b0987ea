/*
 * Reads the completion flag stored under this device's node for the current campaign. It hands the
 * snapshot to CompletionCallback together with the reference, the campaign id and this reporter.
 */
package app.campaign

import android.provider.Settings
import app.injection.AppBaseApplication
import database.DbReference
import database.RemoteDatabase
import listeners.CompletionAdapter
import tasks.CallbackExecutors
import users.UserRepository

class CampaignCompletionReporter(
    val context: AppBaseApplication,
    val prefs: UserRepository,
) {
    /**
     * The path is devices/<Android ID>/campaigns/<stored campaign id>/complete. The campaignId
     * argument is not part of the path; it is only passed to the callback.
     */
    fun reportComplete(campaignId: Long) {
        val docRef: DbReference = RemoteDatabase.getInstance().getRootReference().child("devices")
            .child(Settings.Secure.getString(context.contentResolver, "android_id"))
            .child("campaigns").child(prefs.campaignId()).child("complete")

        val pending = docRef.fetch()

        val listener = CompletionCallback(docRef, campaignId, this)
        val adapter = CompletionAdapter(listener, 3)

        pending.addSuccessListener(CallbackExecutors.DEFAULT, adapter)
        pending.addFailureListener(CompletionFailureListener())
    }
}
