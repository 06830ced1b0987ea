package subscription

/**
 * The user's subscription purchases.
 */
class SubscriptionRepository
