package access

import app.injection.AppBaseApplication
import support.RetryPolicy
import users.UserRepository

class AccessManager(private val userRepository: UserRepository) {
    var retryPolicy: RetryPolicy? = null

    constructor(application: AppBaseApplication, retryPolicy: RetryPolicy, subscriptionManager: Any, appPreferences: Any) :
        this(UserRepository(application)) {
        this.retryPolicy = retryPolicy
    }
}
