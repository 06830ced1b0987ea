/*
 * Keeps the login state for the auth sheet and turns Auth0 callback results into stream events. A
 * success posts the credentials to authResult and signInActions, a user cancel emits on
 * authCancelled, and any other failure emits its description on authError.
 */
package auth

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import authstate.AuthResult
import com.auth0.android.Auth0
import com.auth0.android.authentication.AuthenticationException
import com.auth0.android.callback.Callback
import com.auth0.android.result.Credentials
import flows.EventStream
import kotlinx.coroutines.flow.MutableSharedFlow

/** The Auth0 login's state: the result, and the requests the sheet reacts to. */
class AuthViewModel(application: Application) : AndroidViewModel(application) {
    /** Reads the client id and domain from the string resources com_auth0_client_id and com_auth0_domain. */
    val account = Auth0(application)
    val authResult = EventStream<AuthResult>()
    /**
     * extraBufferCapacity 1 lets tryEmit succeed without suspending; with no subscriber at all the
     * event is simply dropped.
     */
    val closeRequests = MutableSharedFlow<Unit>(extraBufferCapacity = 1)
    val signInActions = MutableSharedFlow<Any?>(extraBufferCapacity = 1)
    /** Replays the last error, so that one raised before the sheet observes still shows. */
    val authError = MutableSharedFlow<String>(replay = 1)
    val authCancelled = MutableSharedFlow<Boolean>(extraBufferCapacity = 1)
    /**
     * The manager keeps a reference back to this model and emits into its flows, so it lives
     * exactly as long as the model.
     */
    val authManager = AuthManager(this)
}

/**
 * Each loginCallback call returns a new callback object bound to the same view model.
 */
class AuthManager(private val viewModel: AuthViewModel) {

    /** A login posts its credentials and signs in; a cancelled one asks to cancel, a failed one shows the error. */
    fun loginCallback(): Callback<Credentials, AuthenticationException> =
        object : Callback<Credentials, AuthenticationException> {
            override fun onSuccess(result: Credentials) {
                viewModel.authResult.post(AuthResult.LoggedIn(result))
                viewModel.signInActions.tryEmit(result)
            }

            override fun onFailure(error: AuthenticationException) {
                // false is the value that AuthCancelledObserver passes to onLoginCancelled as
                // isPaywall, so a cancel reported here never counts as coming from the paywall.
                if (error.isCanceled) viewModel.authCancelled.tryEmit(false)
                else viewModel.authError.tryEmit(error.getDescription())
            }
        }
}
