/*
 * Exposes one shared tree whose error method forwards a message straight to Timber.
 */
package app.logtree

import timber.log.Timber

object Logger {
    val tree = Tree()

    class Tree {
        fun error(message: String) {
            Timber.e(message)
        }
    }
}
