package app.callbacks

/**
 * Receives a task's result.
 */
interface ResultHandler : (Any?) -> Unit
