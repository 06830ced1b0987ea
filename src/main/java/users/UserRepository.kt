/*
 * Reads and writes user values in the private user_preferences file; sharedPreferences, prefs and
 * preferences all return that one instance.
 */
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

    val preferences: SharedPreferences
        get() = sharedPreferences

    fun getUserId(): String? = sharedPreferences.getString("USER_ID", null)

    /**
     * A missing USER_ID becomes an empty string here.
     */
    fun uid(): String = getUserId() ?: ""

    /**
     * In Kotlin, getString's result is nullable, hence the second fallback to an empty string.
     */
    fun getDay(): String = sharedPreferences.getString("DAY", "") ?: ""

    fun campaignId(): String = sharedPreferences.getString(CAMPAIGN_ID, null) ?: DEFAULT_CAMPAIGN_ID

    fun setDateOfFirstInstall(date: String) {
        // apply updates memory at once, so reads made right after see the value, and writes to
        // disk in the background.
        sharedPreferences.edit().putString(DATE_OF_FIRST_INSTALL, date).apply()
    }

    fun setDateOfFirstActivate(date: String) {
        sharedPreferences.edit().putString(DATE_OF_FIRST_ACTIVATE, date).apply()
    }

    fun setMinArticleViews(views: Long) {
        sharedPreferences.edit().putLong(MIN_ARTICLE_VIEWS, views).apply()
    }

    /**
     * Assigning null removes the key, after which the getter returns null again.
     */
    var mobileUserIdentifier: String?
        get() = sharedPreferences.getString(MOBILE_USER_IDENTIFIER, null)
        set(value) = sharedPreferences.edit().putString(MOBILE_USER_IDENTIFIER, value).apply()

    companion object {
        const val CAMPAIGN_ID = "CAMPAIGN_ID"
        const val DEFAULT_CAMPAIGN_ID = "default"
        const val DATE_OF_FIRST_INSTALL = "DATE_OF_FIRST_INSTALL"
        const val DATE_OF_FIRST_ACTIVATE = "DATE_OF_FIRST_ACTIVATE"
        const val MIN_ARTICLE_VIEWS = "MIN_ARTICLE_VIEWS"
        const val MOBILE_USER_IDENTIFIER = "MOBILE_USER_IDENTIFIER"
    }
}
