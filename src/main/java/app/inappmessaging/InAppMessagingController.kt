/*
 * Holds the filtering state that MessageFilterFunction kind 0 reads: the article-view threshold,
 * the active segments and the display. Construction starts an installation ID lookup whose result
 * is logged on the messaging executor.
 */
package app.inappmessaging

import app.annotations.MessagingExecutor
import app.display.MessageDisplay
import app.installations.InstallationIds
import app.logging.Logging
import app.messagingcore.ContextualTriggers
import app.messagingcore.DisplayCallbacksFactory
import app.messagingcore.MessageSource
import app.messagingcore.MessageStreamManager
import app.messagingcore.MetricsLogger

import java.util.concurrent.Executor

class InAppMessagingController(
        val inAppMessageStreamManager: MessageStreamManager,
        programaticContextualTriggers: ContextualTriggers,
        metricsLogger: MetricsLogger,
        val installations: InstallationIds,
        val config: DisplayCallbacksFactory,
        messageSource: MessageSource,
        @MessagingExecutor val executor: Executor
) {
    /**
     * Messages whose min_article_views is below this value are dropped.
     */
    var minArticleViews = 0L
    /**
     * Typed Any but read as Iterable<String?>; another type makes that cast throw.
     */
    var segments: Any = emptyList<String>()
    var messageDisplay: MessageDisplay? = null
    init {
        this.installations.getId().addSuccessListener(this.executor, CallbackAdapter(InstallationIdLogger, 0))
    }

    object InstallationIdLogger : (Any?) -> Unit {
        override fun invoke(installationId: Any?): Unit = installationId.let {
            val id = it as String
            Logging.logd("Starting InAppMessaging runtime with Installation ID $id")
        }
    }
}
