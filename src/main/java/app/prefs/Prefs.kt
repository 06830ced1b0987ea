/*
 * Lists and writes the boolean entries of shared preferences; entries of any other type never
 * appear in the listing.
 */
package app.prefs

import android.content.SharedPreferences

/**
 * The reader's on/off settings, kept in shared preferences.
 */
class Prefs(val preferences: SharedPreferences) {

    /**
     * Keeps only Boolean entries and sorts them by key, so every call lists the same switches in
     * the same order.
     */
    fun switches(): Map<String, Boolean> =
        preferences.all.filterValues { it is Boolean }.mapValues { it.value as Boolean }.toSortedMap()

    /**
     * apply writes to disk in the background, but the in-memory preferences change at once, so a
     * switches call right after sees the new value.
     */
    fun set(key: String, value: Boolean) {
        preferences.edit().putBoolean(key, value).apply()
    }
}
