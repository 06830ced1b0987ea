/*
 * Lets tracking code name errors.FailureReporter as FailureTracker; both names are one class.
 */
package tracking

typealias FailureTracker = errors.FailureReporter
