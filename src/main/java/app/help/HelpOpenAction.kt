/*
 * Declares a no-argument help action that a lambda can supply.
 */
package app.help

fun interface HelpOpenAction {
    operator fun invoke()
}
