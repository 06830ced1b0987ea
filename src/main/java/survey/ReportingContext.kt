/*
 * Lets survey code name reporting.ReportingContext directly; both names are one type.
 */
package survey

typealias ReportingContext = reporting.ReportingContext
