/*
 * Holds the splash screen while an in-app message is up: messageCallbacks is non-null during that
 * time, and navigateNext opens the main screen only once it is null again.
 */
package nav

import android.os.Bundle
import base.BaseFragment
import com.google.firebase.inappmessaging.FirebaseInAppMessagingDisplayCallbacks
import extensions.navigator

/** The first screen; an in-app message shown over it holds it until clicked or dismissed. */
class SplashFragment : BaseFragment() {

    var messageCallbacks: FirebaseInAppMessagingDisplayCallbacks? = null

    fun onMessageDisplayed(callbacks: FirebaseInAppMessagingDisplayCallbacks) {
        messageCallbacks = callbacks
        // impressionDetected reports the display back to Firebase In-App Messaging.
        callbacks.impressionDetected()
    }

    fun onMessageClicked() {
        // Cleared before navigateNext, which would otherwise return without navigating.
        messageCallbacks = null
        navigateNext()
    }

    fun onMessageDismissed() {
        messageCallbacks = null
        navigateNext()
    }

    fun navigateNext() {
        if (messageCallbacks == null) openMain(null, null)
    }

    fun openMain(deepLink: String?, extras: Bundle?) {
        navigator().openMainScreen(deepLink, extras)
    }
}
