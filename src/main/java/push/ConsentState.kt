/*
 * Lets push code name consent.ConsentState directly; both names are one type.
 */
package push

typealias ConsentState = consent.ConsentState
