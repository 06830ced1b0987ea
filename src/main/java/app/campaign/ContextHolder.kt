package app.campaign

import app.injection.AppBaseApplication

/**
 * Holds the application instance passed at construction.
 */
class ContextHolder(
    val context: AppBaseApplication,
)
