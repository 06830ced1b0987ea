/*
 * Writes debug, info and error messages to Logcat, all under one fixed tag.
 */
package app.logging

import android.util.Log

object Logging {
    private const val TAG = "FIAM.Headless"

    fun logd(message: String) {
        Log.d(TAG, message)
    }

    fun logi(message: String) {
        Log.i(TAG, message)
    }

    fun loge(message: String) {
        Log.e(TAG, message)
    }
}
