/*
 * Lets reporting code name errors.FailureReporter as ErrorLogger; both names are one class.
 */
package reporting

typealias ErrorLogger = errors.FailureReporter
