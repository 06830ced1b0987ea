/*
 * Asks the system on every call whether notifications are enabled for this app; nothing is cached.
 */
package settings

import android.content.Context
import androidx.core.app.NotificationManagerCompat

/**
 * The device settings the app reports.
 */
class SettingsStore(private val context: Context) {
    fun areNotificationsEnabled(): Boolean = NotificationManagerCompat.from(context).areNotificationsEnabled()
}
