/*
 * A no-argument callback, writable as a lambda and called with function syntax.
 */
package app.selection

fun interface ItemChangeAction {
    operator fun invoke()
}
