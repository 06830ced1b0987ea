/*
 * Implements several app interfaces on one class whose only state is an Int type, and most
 * overrides return fixed values or do nothing. The companion holds static helpers for Java callers
 * that build EOFException and CancellationException errors, close a Closeable without hiding a
 * primary error, scan for newlines, and store or find a LifecycleOwner in view tags up the parent
 * chain.
 */
package app.core

import android.view.View

import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView

import app.analytics.Analytics
import app.config.ConfigSource
import app.databinding.FeedArticleItemBinding
import app.dialogs.ActionDialog
import app.events.EventMapper
import app.exceptions.Throwables
import app.feedactions.OpenArticleAction
import app.feedactions.OpenPromoAction
import app.feedfactory.ViewHolderFactory
import app.feeditems.ArticleViewHolder
import app.feedui.FeedViewHolder
import app.flags.FlagListener
import app.flags.FlagSupplier
import app.logs.LogHandler
import app.messagingcore.StringConcat
import app.net.ViewHierarchy
import app.options.Options

import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.internal.button.DialogActionButton
import com.datadog.android.log.model.LogEvent
import com.google.android.gms.internal.measurement.f6_2
import com.google.android.gms.internal.measurement.g6_2
import com.google.android.gms.internal.measurement.i5_2

import java.io.Closeable
import java.io.EOFException
import java.util.HashSet
import java.util.LinkedHashMap
import java.util.concurrent.CancellationException

class CommonUtils(
    val type: Int
): FlagSupplier, ViewHolderFactory, ConfigSource, LogHandler, EventMapper<LogEvent>, FlagListener {

    /**
     * The Options argument is not read; type becomes 15, which sends zza to its last branch.
     */
    constructor(options: Options) : this(15)

    override fun map(event: LogEvent): LogEvent {
        return event
    }

    override fun handleLog(
        level: Int,
        message: String,
        error: Exception?,
        attributes: LinkedHashMap<*, *>?,
        tags: HashSet<*>?
    ) {

    }

    override fun getValue(key: String?, fallback: String?): String? {
        return null
    }

    override fun getVersion(): String {
        return ""
    }

    override fun onFlagChanged(value: String?) {

    }


    /**
     * Type 10 and 11 each select their own source; any other value, including 15 and DEFAULT_TYPE,
     * takes the last branch, whose result is converted to Int.
     */
    override fun zza(): Any? {
        return when (type) {
            10 -> (f6_2.b.a.a as g6_2).zza()
            11 -> i5_2.b.get().Y()
            else -> i5_2.b.get().a0().toInt()
        }
    }

    /**
     * Only the view and openArticle are used; the other arguments do not affect the holder.
     */
    override fun createViewHolder(
        analytics: Analytics,
        recyclerView: RecyclerView,
        sectionUrl: String,
        view: View,
        openArticle: OpenArticleAction,
        openPromo: OpenPromoAction
    ): FeedViewHolder {
        return ArticleViewHolder(FeedArticleItemBinding.bind(view), openArticle)
    }

    companion object {
        @JvmField
        var enabled = false
        const val DEFAULT_TYPE = 0
        @JvmStatic
        fun throwDiscardForRead(
            count: Int,
            available: Int
        ) {
            throw EOFException(StringConcat.concat("Unable to discard ", " bytes: only ", count, " available for reading", available))
        }
        @JvmStatic
        fun throwDiscardForWrite(
            count: Int,
            available: Int
        ) {
            throw EOFException(StringConcat.concat("Unable to discard ", " bytes: only ", count, " available for writing", available))
        }
        /**
         * CancellationException has no message-and-cause constructor, so the cause is attached
         * with initCause straight after creation, while it is still unset.
         */
        @JvmStatic
        fun createCancellation(
            message: String,
            cause: Throwable?
        ): CancellationException =
            CancellationException(message).apply { initCause(cause) }
        @JvmStatic
        fun closeQuietly(
            closeable: Closeable?,
            cause: Throwable?
        ) {
            // A null closeable is a no-op. With no primary error a close failure propagates; with
            // one, the failure is added to it as suppressed, so the caller's original error is not
            // replaced.
            when {
                closeable == null -> {
                }

                cause == null -> closeable.close()
                else -> {
                    try {
                        closeable.close()
                    } catch (closeException: Throwable) {
                        Throwables.addSuppressed(cause, closeException)
                    }
                }
            }
        }
        @JvmStatic
        fun indexOfNewline(
            cs: CharSequence,
            startIndex: Int
        ): Int {
            // Returns the index of the first '\n' at or after startIndex, or cs.length when there
            // is none, never -1: in "ab\ncd" start 0 gives 2 and start 3 gives 5.
            for (i in startIndex ..< cs.length) {
                if (cs[i] == '\n') return i
            }
            return cs.length
        }
        @JvmStatic
        fun lastIndexOfNewline(
            cs: CharSequence,
            startIndex: Int
        ): Int {
            // Returns the index just after the last '\n' before startIndex, the start of its line,
            // or 0: in "ab\ncd" start 5 checks indices 4, 3, 2 and returns 3; startIndex may equal
            // cs.length.
            for (i in startIndex downTo 1)
                if (cs[i - 1] == '\n') return i
            return 0
        }
        /**
         * Searches the given [View] and then its ancestors for an owner stored as a view tag.
         *
         * @param view The starting [View].
         * @return The first owner found or `null` if none is found.
         */
        @JvmStatic
        fun findLifecycleOwner(view: View): LifecycleOwner? {
            var currentView: View? = view

            while (currentView != null) {
                val lifecycleOwner = currentView.getTag(R.id.lifecycle_owner_tag_id) as? LifecycleOwner
                if (lifecycleOwner != null) {
                    return lifecycleOwner
                }

                // A parent that is not a View, such as the root's parent, casts to null and ends
                // the walk with no owner found.
                currentView = ViewHierarchy.parentOf(currentView) as? View
            }

            return null
        }
        @JvmStatic
        fun setLifecycleOwner(view: View, lifecycleOwner: LifecycleOwner?) {
            view.setTag(R.id.lifecycle_owner_tag_id, lifecycleOwner)
        }
        @JvmStatic
        fun getActionButton(dialog: ActionDialog, which: WhichButton): DialogActionButton {
            return dialog.view.buttonsLayout?.actionButtons?.get(which.index)
                ?: throw IllegalStateException("The dialog does not have an attached buttons layout.")
        }
    }
}
