package storage

import android.content.SharedPreferences

/**
 * Reads the stored MUID.
 */
class MuidReader(val storage: SharedPreferences)

/**
 * Writes the MUID to storage.
 */
class MuidWriter(val storage: SharedPreferences)
