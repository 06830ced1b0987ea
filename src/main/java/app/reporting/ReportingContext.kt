/*
 * Makes reporting.ReportingContext available in this package under the same name.
 */
package app.reporting

typealias ReportingContext = reporting.ReportingContext
