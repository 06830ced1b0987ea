package users

import android.content.SharedPreferences

/**
 * The user's stored state, kept in SharedPreferences.
 */
class UserRepository(val preferences: SharedPreferences) {

    fun campaignId(): String = preferences.getString(CAMPAIGN_ID, null) ?: DEFAULT_CAMPAIGN_ID

    fun setDateOfFirstInstall(date: String) {
        preferences.edit().putString(DATE_OF_FIRST_INSTALL, date).apply()
    }

    fun setDateOfFirstActivate(date: String) {
        preferences.edit().putString(DATE_OF_FIRST_ACTIVATE, date).apply()
    }

    fun setMinArticleViews(views: Long) {
        preferences.edit().putLong(MIN_ARTICLE_VIEWS, views).apply()
    }

    var mobileUserIdentifier: String?
        get() = preferences.getString(MOBILE_USER_IDENTIFIER, null)
        set(value) = preferences.edit().putString(MOBILE_USER_IDENTIFIER, value).apply()

    companion object {
        const val CAMPAIGN_ID = "CAMPAIGN_ID"
        const val DEFAULT_CAMPAIGN_ID = "default"
        const val DATE_OF_FIRST_INSTALL = "DATE_OF_FIRST_INSTALL"
        const val DATE_OF_FIRST_ACTIVATE = "DATE_OF_FIRST_ACTIVATE"
        const val MIN_ARTICLE_VIEWS = "MIN_ARTICLE_VIEWS"
        const val MOBILE_USER_IDENTIFIER = "MOBILE_USER_IDENTIFIER"
    }
}
