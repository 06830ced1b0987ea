package app.identity

import app.campaign.UserIdentifierReporter
import app.injection.AppBaseApplication
import app.repository.SubscriptionRepository
import app.repository.UserRepository
import storage.MuidReader
import storage.MuidWriter
import utils.Clock

/**
 * clock and subscriptionRepository are not kept as properties, so they can only be used
 * during construction.
 */
class MuidManager(
    private val application: AppBaseApplication,
    private val muidReader: MuidReader,
    private val muidWriter: MuidWriter,
    private val userIdentifierReporter: UserIdentifierReporter,
    clock: Clock,
    private val userRepository: UserRepository,
    subscriptionRepository: SubscriptionRepository,
    private val logger: MuidLogger,
)
