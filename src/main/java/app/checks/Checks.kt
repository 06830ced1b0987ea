/*
 * Returns the value only if it is neither null nor empty; otherwise throws
 * IllegalArgumentException with the given message.
 */
package app.checks

object Checks {
    @JvmStatic
    fun checkNotEmpty(value: String?, message: String): String {
        if (value.isNullOrEmpty()) throw IllegalArgumentException(message)
        return value
    }
}
