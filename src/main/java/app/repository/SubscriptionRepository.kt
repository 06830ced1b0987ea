/*
 * Makes subscription.SubscriptionRepository available in this package under the same name.
 */
package app.repository

typealias SubscriptionRepository = subscription.SubscriptionRepository
