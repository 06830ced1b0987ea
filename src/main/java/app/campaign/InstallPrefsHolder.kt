package app.campaign

import subscriptions.SubscriptionRepository
import users.UserRepository

/**
 * Carries a UserRepository; the subscription repository parameter is accepted but not stored.
 */
class InstallPrefsHolder(
    val prefs: UserRepository,
    subscriptionRepository: SubscriptionRepository,
)
