/*
 * Runs one of several unrelated actions chosen by kind, each casting target and the argument to
 * what it needs. Kind 0 filters triggered messages against an InAppMessagingController's segments
 * and article-view threshold and shows the first survivor; kind 1 runs a RenderBlock and completes
 * its scope; kind 2 reads a nested id; kind 3 marks a Loader failed; kind 4 builds a
 * TopicsAdapter; any other kind appends a supplied Float to a list.
 */
package app.inappmessaging

import android.adservices.topics.TopicsManager
import android.content.Context

import app.loader.Loader
import app.messagingcore.CampaignCache
import app.messagingcore.ImpressionStorage
import app.messagingcore.MessageDisplayCallbacks
import app.messagingcore.MetricsLogger
import app.messagingcore.RateLimiting
import app.messagingcore.SchedulerSet
import app.messagingmodel.LimitConfig
import app.messagingmodel.TriggeredMessage
import app.messagingtime.TimeSource
import app.render.RenderScope
import app.renderblocks.RenderBlock
import app.topics.TopicsAdapter

import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive

import java.io.IOException

class MessageFilterFunction(val target: Any, val kind: Int) : (Any?) -> Any {

    override fun invoke(p1: Any?): Any {
        return when (kind) {
            2 -> {
                // Returns target[p1]["id"] as a string; a missing key or a non-object value makes
                // a cast throw.
                val property = p1 as String
                (((target as JsonObject).get(property) as JsonObject).get("id") as JsonPrimitive).asString
            }
            0 -> p1.let {
                val messages = it as List<TriggeredMessage>
                // Keep messages of an active segment and messages without a segment
                var contextualMessages = messages.filter { triggered ->
                    val data = triggered.message.data
                    // && binds before ||, so a message stays if its segment is in segments or it
                    // has no segment key, and null data is dropped. With segments ["sports"],
                    // segment "news" is dropped.
                    data != null && data.containsKey("segment") &&
                            ((target as InAppMessagingController).segments as Iterable<String?>).contains(data["segment"]) ||
                            (data != null && !data.containsKey("segment"))
                }
                // A value below the controller's threshold drops the message: threshold 3 keeps
                // "5" and drops "2"; a non-numeric value makes toInt throw.
                val withMinArticleViews = contextualMessages.filter { triggered ->
                    val data = triggered.message.data
                    data !== null && data.containsKey("min_article_views")
                }.filter { triggered ->
                    val minViewsText = triggered.message.data?.get("min_article_views")
                    var minArticleViews = 0
                    if (triggered.message.data != null && minViewsText != null)
                        minArticleViews = minViewsText.toInt()
                    minArticleViews >= (target as InAppMessagingController).minArticleViews
                }
                // Messages without a threshold come first, then those that passed, each group in
                // original order, so firstOrNull prefers unthresholded ones.
                contextualMessages = contextualMessages.filter { triggered ->
                    val data = triggered.message.data
                    data != null && !data.containsKey("min_article_views")
                } + withMinArticleViews

                // Nothing is shown when no message survives or messageDisplay is null.
                contextualMessages.firstOrNull()
                    ?.let {
                        (target as InAppMessagingController).messageDisplay?.displayMessage(
                            it.message,
                            MessageDisplayCallbacks(
                                target.config.impressionStorage as ImpressionStorage,
                                target.config.timeSource as TimeSource,
                                target.config.schedulers as SchedulerSet,
                                target.config.rateLimiting as RateLimiting,
                                target.config.limitConfig as LimitConfig,
                                target.config.campaignCache as CampaignCache,
                                target.config.metricsLogger as MetricsLogger,
                                it.message,
                                it.trigger
                            )
                        )
                    }

                Unit
            }
            1 -> {
                val scope = p1 as RenderScope
                (target as RenderBlock).invoke(scope)
                scope.complete()
                Unit
            }
            3 -> {
                p1 as IOException?
                (target as Loader).loadFailed = true
                Unit
            }
            4 -> {
                p1 as Context
                // The TopicsManager comes from target, not from the Context argument.
                val manager = TopicsManager.get(target as Context)
                TopicsAdapter(manager)
            }
            else -> {
                (p1 as MutableList<Any?>).add((target as ValueSupplier).invoke() as Float?)
                true
            }
        }
    }
}
