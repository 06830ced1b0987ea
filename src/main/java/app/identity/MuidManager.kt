package app.identity

import app.campaign.UserIdentifierReporter
import app.repository.SubscriptionRepository
import app.repository.UserRepository

/**
 * clock and subscriptionRepository are not kept as properties, so they can only be used
 * during construction.
 */
class MuidManager(
    private val sessionStore: SessionStore,
    private val identityStore: IdentityStore,
    private val tokenStore: TokenStore,
    private val firebaseMobileIdCommand: UserIdentifierReporter,
    clock: CacheStore,
    private val userRepository: UserRepository,
    subscriptionRepository: SubscriptionRepository,
    private val logger: MuidLogger,
)
