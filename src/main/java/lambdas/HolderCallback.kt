/*
 * The received value must be a String or null; anything else throws ClassCastException.
 */
package lambdas

import app.debug.holders.FcmTokenHolder

/**
 * Shows the FCM token it receives in the holder's token view.
 */
class HolderCallback(val holder: FcmTokenHolder, val kind: Int) : (Any?) -> Unit {

    override fun invoke(token: Any?) {
        holder.binding.token.text = token as String?
    }
}
