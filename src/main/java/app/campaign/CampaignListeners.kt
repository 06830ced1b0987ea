/*
 * Gives the campaign code local names for a result adapter and a failure reporter.
 */
package app.campaign

typealias ArticleViewsListener = listeners.ResultAdapter
typealias CompletionFailureListener = errors.FailureReporter
