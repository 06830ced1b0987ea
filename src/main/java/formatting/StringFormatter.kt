/*
 * Lets formatting code name errors.FailureReporter as StringFormatter; both names are one class.
 */
package formatting

typealias StringFormatter = errors.FailureReporter
