/*
 * Logs pairs, actions and errors, and only logError requires non-null text.
 */
package app.analytics2

interface EventLogger {
    fun logEventPair(action: String?, label: String?)
    fun logError(message: String)
    fun flush()
    fun logAction(action: String?)
}
