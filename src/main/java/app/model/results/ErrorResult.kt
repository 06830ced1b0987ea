/*
 * Represents a failed outcome as a DebugItem that adds no fields of its own.
 */
package app.model.results

class ErrorResult : DebugItem()
