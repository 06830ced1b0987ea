/*
 * Declares a no-argument action that a lambda can supply and a caller can invoke with call syntax.
 */
package app.debug

fun interface DebugOpenAction {
    operator fun invoke()
}
