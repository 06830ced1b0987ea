package users

import android.content.Context
import android.content.SharedPreferences

/**
 * The signed-in user's values, kept in the app's user preferences.
 */
class UserRepository(context: Context) {
    val sharedPreferences: SharedPreferences =
        context.getSharedPreferences("user_preferences", Context.MODE_PRIVATE)

    val prefs: SharedPreferences
        get() = sharedPreferences

    fun getUserId(): String? = sharedPreferences.getString("USER_ID", null)

    fun uid(): String = getUserId() ?: ""

    fun getDay(): String = sharedPreferences.getString("DAY", "") ?: ""
}
