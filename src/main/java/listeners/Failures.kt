/*
 * Gives FailureReporter two more names, and writes one string preference with apply, which saves
 * in the background.
 */
package listeners

import android.content.SharedPreferences

typealias FailureListener = errors.FailureReporter
typealias IdentifierFailureListener = errors.FailureReporter

object PreferenceHelper {
    fun putString(preferences: SharedPreferences, key: String, value: String) {
        preferences.edit().putString(key, value).apply()
    }
}
