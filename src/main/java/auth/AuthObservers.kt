/*
 * Small callback objects, each holding an untyped target that it casts to a sheet type when
 * invoked, then forwarding one event: closing, a login error, a cancel, a dialog click, opening a
 * setting, or supplying the auth manager. A target of the wrong type fails only at that moment,
 * with a ClassCastException.
 */
package auth

import com.afollestad.materialdialogs.MaterialDialog
import com.bravevan.myapplication.ui.auth0.Auth0Fragment
import extensions.navigator
import kotlinx.coroutines.flow.FlowCollector

/** Closes the sheet on each close request. */
class DismissObserver(val target: Any, val kind: Int) : FlowCollector<Unit> {
    /**
     * Each emission dismisses once; the Unit value carries nothing.
     */
    override suspend fun emit(value: Unit) {
        (target as BaseAuthFragment).dismissSheet()
    }
}

/** Shows a login error; the sheet closes when the dialog is dismissed. */
class AuthErrorObserver(val target: Any, val kind: Int) : FlowCollector<String> {
    /**
     * The emitted text becomes the dialog's message under the fixed title "Login failed".
     */
    override suspend fun emit(value: String) {
        val fragment = target as Auth0Fragment
        fragment.showErrorDialog("Login failed", value) { fragment.dismissSheet() }
    }
}

/** Hands a cancelled login to the sheet, with whether it came from the paywall. */
class AuthCancelledObserver(val target: Any, val kind: Int) : FlowCollector<Boolean> {
    /**
     * The boolean passes through unchanged; AuthManager emits false when the user cancels a login.
     */
    override suspend fun emit(value: Boolean) {
        (target as BaseAuthFragment).onLoginCancelled(value)
    }
}

/** The error dialog's positive button: it calls onDismiss. */
class ErrorDialogClick(val kind: Int, val dialog: Any, val onDismiss: () -> Unit) : (MaterialDialog) -> Unit {
    /**
     * The clicked dialog is ignored; only onDismiss runs.
     */
    override fun invoke(clicked: MaterialDialog) {
        onDismiss()
    }
}

/** Opens the interest settings after a login. */
class InterestOpener(val target: Any, val kind: Int) : () -> Unit {
    /**
     * Goes through the fragment's navigator; it differs from CustomAlertOpener only in the setting
     * key.
     */
    override fun invoke() {
        (target as BaseAuthFragment).navigator().openSetting("interests")
    }
}

/** Opens the custom alert settings. */
class CustomAlertOpener(val target: Any, val kind: Int) : () -> Unit {
    /**
     * Same route as InterestOpener, with the key "customAlert".
     */
    override fun invoke() {
        (target as BaseAuthFragment).navigator().openSetting("customAlert")
    }
}

/** Makes the sheet's auth helper: its view model's auth manager. */
class AuthHelperFactory(val target: Any, val kind: Int) : () -> AuthManager {
    /**
     * Returns the model's existing manager rather than a new one, so repeated calls yield the same
     * instance.
     */
    override fun invoke(): AuthManager = (target as Auth0Fragment).viewModel.authManager
}
