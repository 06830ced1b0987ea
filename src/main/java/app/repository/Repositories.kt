package app.repository

typealias UserRepository = users.UserRepository
typealias SubscriptionRepository = subscriptions.SubscriptionRepository
