/*
 * Gives the Auth0 authentication API client a shorter name in this package.
 */
package api

typealias AuthApi = com.auth0.android.authentication.AuthenticationAPIClient
