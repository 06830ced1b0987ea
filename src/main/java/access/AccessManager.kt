package access

import users.UserRepository

/**
 * Answers whether the user may read subscriber content, from the access the last check stored.
 */
class AccessManager(private val userRepository: UserRepository) {
    private val preferences get() = userRepository.sharedPreferences

    fun hasDigitalAccess(): Boolean = preferences.getBoolean("HAS_DIGITAL_ACCESS", false)

    fun hasDirectAccess(): Boolean = preferences.getBoolean("HAS_DIRECT_ACCESS", false)

    fun checkAccess() {
        preferences.edit().putLong("LAST_ACCESS_CHECK", System.currentTimeMillis()).apply()
    }

    // The status names the user, so it is reported only for a signed-in user.
    fun shouldReportUserStatus(): Boolean = !userRepository.getUserId().isNullOrEmpty()
}
