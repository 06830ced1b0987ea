package app.campaign

import users.UserRepository

/**
 * Holds the UserRepository that FirstInstallCallback writes the first-install date into.
 */
class PrefsHolder(
    val prefs: UserRepository,
)
