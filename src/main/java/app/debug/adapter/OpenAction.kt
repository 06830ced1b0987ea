/*
 * Declares a no-argument open action that a lambda can supply.
 */
package app.debug.adapter

fun interface OpenAction {
    operator fun invoke()
}
