/*
 * Handles two unrelated callbacks chosen by kind. Kind 0 receives the snapshot fetched by
 * MinArticleViewsTask. It writes the view count plus one back to the same reference, or 1 when the
 * node is missing, and attaches success and failure listeners to that write. Any other kind adds
 * "first" and "second" elements to a descriptor builder, taking them from two serializers.
 */
package app.campaign

import database.DbReference
import database.Snapshot
import formatting.StringFormatter
import logging.Logger
import serialbuild.DescriptorBuilder
import serialcore.ValueSerializer
import tasks.CallbackExecutors
import tasks.PendingResultImpl

// kind selects which of the merged callbacks runs
class ArticleViewCountCallback(
    val kind: Int,
    val owner: Any?,
    val request: Any?,
) : Function1<Any?, Any?> {
    /**
     * Arguments are cast by kind. For 0, p1 is a Snapshot, request a DbReference and owner a
     * MinArticleViewsTask. Otherwise p1 is a DescriptorBuilder and owner and request are
     * serializers. A mismatch throws ClassCastException.
     */
    override fun invoke(p1: Any?): Any? {
        @Suppress("UNCHECKED_CAST")
        when (kind) {
            0 -> {
                val result = p1 as Snapshot
                Logger.DEFAULT.log("Got value " + result.getValue())
                val exists = result.exists()
                val docRef = request as DbReference
                val task = owner as MinArticleViewsTask
                // A missing node is written as 1, counting this first view.
                if (!exists) {
                    val write = docRef.setValue(1L)
                    val callback = ArticleViewsSavedCallback(task, 1L)
                    val listener = ArticleViewsListener(callback, 0)
                    val pending = write as PendingResultImpl
                    pending.addSuccessListener(CallbackExecutors.DEFAULT, listener)
                    pending.addFailureListener(StringFormatter(1))
                } else {
                    // The stored value must be a Long or this cast throws. For example, a stored 4
                    // is written back as 5, and 5 is handed to the saved callback.
                    val value = result.getValue() as Long
                    val newValue = value + 1L
                    val write = docRef.setValue(newValue)
                    val callback = ArticleViewsSavedCallback(task, newValue)
                    val listener = ArticleViewsListener(callback, 0)
                    val pending = write as PendingResultImpl
                    pending.addSuccessListener(CallbackExecutors.DEFAULT, listener)
                    pending.addFailureListener(StringFormatter(1))
                }
                return Unit
            }
            else -> {
                // Element order is fixed: owner's descriptor becomes "first" and request's becomes
                // "second". The result of the second element call is returned.
                val secondSerializer = request as ValueSerializer<*>
                val builder = p1 as DescriptorBuilder
                builder.element("first", (owner as ValueSerializer<*>).descriptor)
                return builder.element("second", secondSerializer.descriptor)
            }
        }
    }
}
