/*
 * Debug rows come in two concrete kinds, a label row and a text row, each holding a single string.
 */
package app.model.results

/**
 * A row of the debug screen; each debug holder binds one kind.
 */
abstract class DebugItem

class LabelDebugItem(val label: String) : DebugItem()

class TextDebugItem(val text: String) : DebugItem()
