/*
 * Represents a cancelled outcome as a DebugItem that adds no fields of its own.
 */
package app.model.results

class CancelledResult : DebugItem()
