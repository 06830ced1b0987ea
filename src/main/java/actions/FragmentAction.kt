/*
 * Maps a kind code to a fragment call. FragmentAction handles plain callbacks.
 * FragmentActionObserver handles flow emissions: it runs its own kind 2 path and hands every other
 * kind to a new FragmentAction with the same target and value.
 */
package actions

import auth.BaseAuthFragment
import com.bravevan.domain.model.newStory.NewStory
import com.bravevan.myapplication.ui.articles.feeds.FeedsFragment
import com.bravevan.myapplication.ui.auth0.Auth0Fragment
import kotlinx.coroutines.flow.FlowCollector

/** kind 5 opens a feed's story; any other kind closes an auth sheet. */
class FragmentAction(val target: Any, val kind: Int) : (Any?) -> Any? {
    override fun invoke(o: Any?): Any? {
        when (kind) {
            // The target must be a FeedsFragment and the argument a NewStory; anything else throws
            // ClassCastException.
            5 -> (target as FeedsFragment).openStory(o as NewStory)
            else -> (target as BaseAuthFragment).dismissSheet()
        }
        // Returns Unit whichever branch ran, so the caller never gets a result from the fragment.
        return Unit
    }
}

/** kind 2: after signing in, the sheet closes and the login result handler runs. */
class FragmentActionObserver(val target: Any, val kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (kind) {
            2 -> {
                // Kind 2 needs an Auth0Fragment target; any other type throws ClassCastException
                // before the sheet is touched.
                val fragment = target as Auth0Fragment
                fragment.dismissSheet()
                fragment.loginResultHandler.invoke()
            }
            else -> FragmentAction(target, kind).invoke(value)
        }
    }
}
