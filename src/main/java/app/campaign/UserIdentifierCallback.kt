/*
 * Copies the mobile user identifier between a database node and local prefs, one way per call;
 * which way depends on whether the node's snapshot exists.
 */
package app.campaign

import app.callbacks.ResultHandler
import database.DbReference
import database.Snapshot
import errors.FailureReporter
import tasks.CallbackExecutors

/**
 * A stored mobile_user_identifier is copied into prefs. When none is stored, the identifier kept in
 * prefs, if any, is written to the node.
 */
class UserIdentifierCallback(
    val reporter: UserIdentifierReporter,
    val request: DbReference,
) : ResultHandler {
    override fun invoke(p1: Any?) {
        val result = p1 as Snapshot
        if (result.exists()) {
            // A stored value that is not a String throws ClassCastException here.
            reporter.prefs.mobileUserIdentifier = result.getValue() as String
        } else {
            // If prefs hold no identifier either, the method returns without writing anything;
            // write failures go to a new FailureReporter.
            val identifier = reporter.prefs.mobileUserIdentifier ?: return
            request.setValue(identifier).addFailureListener(FailureReporter())
        }
    }
}
