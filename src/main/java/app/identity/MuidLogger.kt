/*
 * Logs each message at INFO with a MUIDManager tag, after first writing four fixed app entries
 * into b_4 of the lazily created logger.
 */
package app.identity

import Qk.r_2
import android.util.Log

/**
 * Handles all logging for MuidManager.
 */
class MuidLogger {
    /**
     * Created on the first log call; Kotlin's default lazy is synchronized.
     */
    private val lazyLogger = lazy(r_2(1))

    fun log(message: String) {
        (lazyLogger.value as ra.a_2).b_4.put("app.flavor", "sample_flavor")
        (lazyLogger.value as ra.a_2).b_4.put("app.build", "release")
        (lazyLogger.value as ra.a_2).b_4.put("app.platform", "Android")
        (lazyLogger.value as ra.a_2).b_4.put("app.version", "4.5.1")
        val logger = lazyLogger.value as ra.a_2
        val map = mapOf("tag" to "MUIDManager")
        ra.a_2.a(logger, Log.INFO, message, null, map)
    }
}
