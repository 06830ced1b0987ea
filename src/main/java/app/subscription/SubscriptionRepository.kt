/*
 * Makes subscription.SubscriptionRepository available in this package under the same name.
 */
package app.subscription

typealias SubscriptionRepository = subscription.SubscriptionRepository
