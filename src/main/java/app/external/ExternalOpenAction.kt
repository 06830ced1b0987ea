/*
 * Declares a no-argument action for external opens that a lambda can supply.
 */
package app.external

fun interface ExternalOpenAction {
    operator fun invoke()
}
