/*
 * The outcome of a login: either cancelled, or logged in with the Auth0 credentials.
 */
package authstate

import com.auth0.android.result.Credentials

sealed class AuthResult {
    object Cancelled : AuthResult()
    data class LoggedIn(val credentials: Credentials) : AuthResult()
}
