/*
 * Runs at startup to sync install data for this device. It fetches dateOfFirstInstall and
 * firstVersionInstalled under devices/<Android ID> independently. Each fetch has its own callback
 * that fills a missing node or copies the stored value locally. Finally it asks
 * UserIdentifierReporter to report the identifier.
 */
package app.campaign

import android.provider.Settings
import app.core.NoOpCallback
import app.injection.AppBaseApplication
import database.DbQuery
import database.DbReference
import database.RemoteDatabase
import listeners.InstallAdapter
import listeners.VersionAdapter
import startup.StartupTask
import tasks.CallbackExecutors
import tracking.FailureTracker

class FirstLaunchTask(
    val context: AppBaseApplication,
    val holder: PrefsHolder,
    val versionPrefs: InstallPrefsHolder,
    val userReporter: UserIdentifierReporter,
) : StartupTask {
    override fun run() {
        // Both child references share this device node, so the Android ID is read once per run.
        val deviceRef: DbReference = RemoteDatabase.getInstance().getRootReference().child("devices")
            .child(Settings.Secure.getString(context.contentResolver, "android_id"))
        val docRef: DbReference = deviceRef.child("dateOfFirstInstall")

        val pending = docRef.fetch()

        val listener = FirstInstallCallback(holder, docRef)
        val adapter = InstallAdapter(listener, 2)

        val executor = CallbackExecutors.DEFAULT
        pending.addSuccessListener(executor, adapter)
        pending.addFailureListener(NoOpCallback())

        val versionRef: DbQuery = deviceRef.child("firstVersionInstalled")

        // Started without waiting for the install-date fetch; the two results can complete in
        // either order.
        val versionPending = versionRef.fetch()

        val versionListener = VersionCheckCallback(kind = 0, owner = versionPrefs, state = versionRef)
        val versionAdapter = VersionAdapter(versionListener, 2)

        versionPending.addSuccessListener(executor, versionAdapter)
        versionPending.addFailureListener(FailureTracker(1))

        // Called right after both fetches are started, not after they finish.
        userReporter.reportUserIdentifier()
    }
}
