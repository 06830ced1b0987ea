/*
 * Holds a replaceable global error reporter; until one is assigned, every recorded exception is
 * silently dropped by the default no-op.
 */
package app.monitoring

import com.datadog.android.rum.RumErrorSource

object Monitoring {
    fun interface ErrorReporter {
        fun recordException(source: RumErrorSource, error: Throwable)
    }

    @JvmStatic
    var errorReporter: ErrorReporter = ErrorReporter { _, _ -> }
}
