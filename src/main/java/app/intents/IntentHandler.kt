/*
 * Appends each given intent to one process-wide list, with handle synchronized on the object; the
 * same intent given twice is kept twice.
 */
package app.intents

import android.content.Intent

/**
 * Keeps the intents whose work has finished.
 */
object IntentHandler {
    val handled = mutableListOf<Intent>()

    @Synchronized
    fun handle(intent: Intent) {
        handled += intent
    }
}
