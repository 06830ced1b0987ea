/*
 * Declares a no-argument text change action that a lambda can supply.
 */
package app.edit

fun interface TextChangeAction {
    operator fun invoke()
}
