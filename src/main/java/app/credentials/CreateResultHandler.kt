package app.credentials

/**
 * Receives the result of a credential create request.
 */
interface CreateResultHandler : (Any?) -> Unit
