/*
 * Gives FailureReporter the name ActivationFailureListener; both names are one class.
 */
package monitoring

typealias ActivationFailureListener = errors.FailureReporter
