/*
 * Accepts nullable message strings and a reset call, and neither has a default body.
 */
package app.analytics2

interface ErrorReporter {
    fun reportMessage(message: String?)
    fun reset()
}
