package app.credentialresults

/**
 * Receives the result of a save password request.
 */
interface SaveResultHandler : (Any?) -> Unit
