/*
 * Gives consent.ConsentState a name in the app.consent package.
 */
package app.consent

typealias ConsentState = consent.ConsentState
