/*
 * Shared setup for campaign task tests: an application with a fixed android_id and an emptied
 * devices tree, plus helpers that read a reference's stored value and run posted main-looper work.
 */
package jobs

import android.os.Looper
import android.provider.Settings
import app.injection.AppBaseApplication
import database.DbReference
import database.RemoteDatabase
import database.Snapshot
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import users.UserRepository

/** The application as the campaign tasks get it, on Robolectric's context, with an empty devices tree. */
class CampaignApp : AppBaseApplication() {
    init {
        attachBaseContext(RuntimeEnvironment.getApplication())
        Settings.Secure.putString(contentResolver, Settings.Secure.ANDROID_ID, "device-1")
        RemoteDatabase.getInstance().getRootReference().child("devices").setValue(null)
    }

    val prefs = UserRepository(this)

    /**
     * Reads android_id back, so the path is devices/device-1, as written in init.
     */
    fun device(): DbReference = RemoteDatabase.getInstance().getRootReference().child("devices")
        .child(Settings.Secure.getString(contentResolver, "android_id"))
}

fun DbReference.stored(): Any? = (fetch().result as Snapshot).getValue()

fun idleMain() = shadowOf(Looper.getMainLooper()).idle()
