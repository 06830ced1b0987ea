/*
 * Static helper that attaches suppressed to cause; Throwable.addSuppressed throws if the two are
 * the same object.
 */
package app.exceptions

object Throwables {
    @JvmStatic
    fun addSuppressed(cause: Throwable, suppressed: Throwable) {
        cause.addSuppressed(suppressed)
    }
}
