/*
 * Packs several unrelated callbacks into one function type. A MultiAction holds a target and an
 * integer kind, and invoke picks the branch for that kind, casts target (and the argument, where
 * one is used) to the type that branch needs, and runs one action. The kind and target are paired
 * at construction, so a mismatched pair fails with ClassCastException only on the first call. Most
 * branches navigate or refresh a screen and return Unit, while kind 5 returns a string for one
 * collection element.
 */
package app.ui.callbacks

import article.ArticleFragment
import com.bravevan.domain.model.newStory.NewStory
import com.bravevan.myapplication.R
import com.bravevan.myapplication.ui.articles.details.gift.ShareGiftFragment
import com.bravevan.myapplication.ui.debug.DebugFragment
import com.bravevan.myapplication.ui.navigation.NavActivity
import directions.ArticleDetailDirection
import directions.SectionDirection
import extensions.navigator
import extensions.shareText
import nav.SplashFragment

class MultiAction(val target: Any, val kind: Int) : (Any?) -> Any? {

    override fun invoke(o: Any?): Any? {
        when(kind) {
            0 -> {
                val fragment = target as DebugFragment
                // The dialog is dismissed before the refresh, so the spinner goes away even when
                // the adapter is null and the refresh is skipped.
                fragment.loadingDialog().dismiss()
                val adapter = fragment.binding().recyclerView.adapter
                if (adapter != null) {
                    adapter.notifyDataSetChanged()
                }
                return Unit
            }
            1 -> {
                val fragment = target as ArticleFragment
                val navigator = fragment.navigator()
                // The story id is read from the view model when the callback runs, so navigation
                // uses whatever id is current then.
                val storyId = fragment.viewModel().storyId.toString()
                navigator.navController().navigate(ArticleDetailDirection(storyId))
                return Unit
            }
            2 -> {
                (target as SplashFragment).onMessageDismissed()
                return Unit
            }
            3 -> {
                val navigator = (target as NavActivity).navigator()
                navigator.tracker.track("READ_IT_LATER")
                navigator.navController().navigate(SectionDirection("readItLater"))
                return Unit
            }
            4 -> {
                (target as (NewStory) -> Any?).invoke(o as NewStory)
                return Unit
            }
            5 -> {
                val text: String
                // This is an identity check, not an equality check: an element that is the
                // collection itself prints as a marker instead of recursing into the collection's
                // own toString.
                if (o === (target as AbstractCollection<*>)) {
                    text = "(this Collection)"
                } else {
                    text = o.toString()
                }
                return text
            }
            else -> {
                val pair = o as Pair<*, *>
                val fragment = target as ShareGiftFragment
                fragment.viewModel().analytics.trackClick("gift_other", "gift")
                val context = fragment.requireContext()
                val second = pair.second
                val first = pair.first
                val message = fragment.resources.getString(R.string.share_gift_message, second, first)
                val title = fragment.getString(R.string.share_gift_title)
                shareText(
                    context, message, title, true,
                    (second as String) + ": " + (first as String)
                )
                return Unit
            }
        }
    }
}
