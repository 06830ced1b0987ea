/*
 * Two single-method callbacks: one takes no argument, the other receives the chosen debug row.
 */
package app.ui.callbacks

import app.model.results.DebugItem

fun interface ActionCallback {
    operator fun invoke()
}

fun interface DebugItemOpener {
    operator fun invoke(debugItem: DebugItem)
}
