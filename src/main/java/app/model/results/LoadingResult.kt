/*
 * Represents an in-progress outcome as a DebugItem that adds no fields of its own.
 */
package app.model.results

class LoadingResult : DebugItem()
