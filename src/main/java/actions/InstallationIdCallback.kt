/*
 * Shows a received id in the holder's installation id view; null is shown as null, and a
 * non-String value throws ClassCastException.
 */
package actions

import app.debug.holders.FcmTokenHolder

/**
 * Shows the installation id it receives in the holder's installation id view.
 */
class InstallationIdCallback(val holder: FcmTokenHolder, val kind: Int) : (Any?) -> Unit {

    override fun invoke(id: Any?) {
        holder.binding.installationId.text = id as String?
    }
}
