/*
 * Reads the access flags from the user repository's shared preferences and stamps the time of each
 * check there. Every read and write goes through the preferences getter, so no value is cached in
 * this class.
 */
package access

import app.injection.AppBaseApplication
import support.RetryPolicy
import users.UserRepository

/**
 * Answers whether the user may read subscriber content, from the access the last check stored.
 */
class AccessManager(private val userRepository: UserRepository) {
    /** How often a background check is tried; set when the worker component builds this manager. */
    var retryPolicy: RetryPolicy? = null

    /**
     * The primary constructor runs first and builds a new UserRepository from the application;
     * only then is the retry policy set.
     */
    constructor(application: AppBaseApplication, retryPolicy: RetryPolicy, subscriptionManager: Any, appPreferences: Any) :
        this(UserRepository(application)) {
        this.retryPolicy = retryPolicy
    }

    private val preferences get() = userRepository.sharedPreferences

    /**
     * A missing key reads as false, so access stays off until something writes this flag;
     * hasDirectAccess follows the same rule.
     */
    fun hasDigitalAccess(): Boolean = preferences.getBoolean("HAS_DIGITAL_ACCESS", false)

    fun hasDirectAccess(): Boolean = preferences.getBoolean("HAS_DIRECT_ACCESS", false)

    /**
     * Stores only the current wall-clock time in epoch milliseconds; apply updates the in-memory
     * preferences at once and writes to disk later.
     */
    fun checkAccess() {
        preferences.edit().putLong("LAST_ACCESS_CHECK", System.currentTimeMillis()).apply()
    }

    // The status names the user, so it is reported only for a signed-in user.
    fun shouldReportUserStatus(): Boolean = !userRepository.getUserId().isNullOrEmpty()
}
