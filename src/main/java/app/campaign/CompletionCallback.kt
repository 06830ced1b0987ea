/*
 * Receives the complete node's snapshot; the argument must be a Snapshot, or it throws
 * ClassCastException.
 */
package app.campaign

import database.DbReference
import database.Snapshot
import errors.FailureReporter
import logging.Logger

/**
 * Marks the campaign complete: the complete node is written as true unless it already is.
 */
class CompletionCallback(
    val request: DbReference,
    val campaignId: Long,
    val reporter: CampaignCompletionReporter,
) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        val result = p1 as Snapshot
        // Null, false or any value other than Boolean true triggers the write, so once the node
        // holds true, later calls write nothing; write failures go to a new FailureReporter.
        if (result.getValue() != true) {
            Logger.DEFAULT.log("Campaign $campaignId complete")
            request.setValue(true).addFailureListener(FailureReporter())
        }
    }
}
