/*
 * Carries a UserRepository; the subscription repository parameter is accepted but not stored.
 */
package app.campaign

import subscriptions.SubscriptionRepository
import users.UserRepository

class ArticlePrefsHolder(
    val prefs: UserRepository,
    subscriptionRepository: SubscriptionRepository,
)
