/*
 * Reading prefs before it is assigned throws UninitializedPropertyAccessException.
 */
package app.identity

import android.content.SharedPreferences

internal object PreferencesHolder {
    lateinit var prefs: SharedPreferences
}
