package support

/** How many times an access check is tried. */
class RetryPolicy(val maxAttempts: Int)
