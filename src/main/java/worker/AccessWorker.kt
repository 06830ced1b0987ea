/*
 * AccessWorker holds two lateinit managers; reading one before it is assigned throws
 * UninitializedPropertyAccessException.
 */
package worker

import access.AccessManager

interface AccessWorkerInjector {
    fun injectWorker(instance: AccessWorker)
}

/** Background refresh of the user's access; its managers come from injection. */
class AccessWorker {
    lateinit var subscriptionManager: Any
    lateinit var accessManager: AccessManager
}
