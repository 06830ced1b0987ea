/*
 * Startup task that fetches the minArticleViews counter under this device's node. It hands the
 * snapshot to ArticleViewCountCallback kind 0, which writes back the count plus one, or 1 when the
 * node is absent.
 */
package app.campaign

import android.provider.Settings
import app.injection.AppBaseApplication
import database.DbQuery
import database.RemoteDatabase
import listeners.CounterAdapter
import reporting.ErrorLogger
import startup.StartupTask
import tasks.CallbackExecutors
import users.UserRepository

class MinArticleViewsTask(
    val context: AppBaseApplication,
    val prefs: UserRepository,
) : StartupTask {
    override fun run() {
        val docRef: DbQuery = RemoteDatabase.getInstance().getRootReference().child("devices")
            .child(Settings.Secure.getString(context.contentResolver, "android_id"))
            .child("minArticleViews")

        val pending = docRef.fetch()

        // Passing this task as owner lets the callback reach it when the write succeeds.
        val listener = ArticleViewCountCallback(0, this, docRef)
        val adapter = CounterAdapter(listener)

        pending.addSuccessListener(CallbackExecutors.DEFAULT, adapter)
        pending.addFailureListener(ErrorLogger(2))
    }
}
