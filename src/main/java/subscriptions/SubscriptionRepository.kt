package subscriptions

/**
 * The user's subscription state.
 */
class SubscriptionRepository
