/*
 * Callback that ignores its argument and writes the fixed string 4.5.1 under FIRST_VERSION_INSTALL
 * in the holder's preferences on every call.
 */
package versioning

import app.campaign.InstallPrefsHolder
import listeners.PreferenceHelper

/**
 * After firstVersionInstalled is written, stores the same version in FIRST_VERSION_INSTALL.
 */
class VersionSavedCallback(val holder: InstallPrefsHolder, val kind: Int) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        PreferenceHelper.putString(holder.prefs.preferences, "FIRST_VERSION_INSTALL", "4.5.1")
    }
}
