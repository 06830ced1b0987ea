package app.annotations

/**
 * Marks the executor on which in-app messaging callbacks run.
 */
@Retention(AnnotationRetention.RUNTIME)
annotation class MessagingExecutor
