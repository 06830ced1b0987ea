/*
 * Dispatches one-argument callbacks by kind to the debug, article, splash and navigation screens.
 * Each branch casts the target and argument to the types it needs and returns Unit. Kind 4 reads
 * the current value of a Compose State as a Number and passes it on as a Float. The default branch
 * calls handleEnabled only when the argument is true.
 */
package app.ui.callbacks

import F0.g0_2
import android.widget.Toast
import androidx.compose.runtime.State
import article.ArticleFragment
import base.BaseFragment
import com.bravevan.myapplication.ui.debug.DebugFragment
import com.bravevan.myapplication.ui.navigation.NavActivity
import com.google.firebase.inappmessaging.FirebaseInAppMessagingDisplayCallbacks
import directions.ArticleIndexDirection
import extensions.navigator
import nav.SplashFragment

class MultiHandler(val target: Any, val kind: Int) : (Any?) -> Any? {

    override fun invoke(o: Any?): Any? {
        when (kind) {
            0 -> {
                val fragment = target as DebugFragment
                fragment.loadingDialog().dismiss()
                Toast.makeText(fragment.requireContext(), "Edit text is null", Toast.LENGTH_LONG).show()
                return Unit
            }
            1 -> {
                val position = o as Int?
                val fragment = target as ArticleFragment
                val navigator = fragment.navigator()
                val storyId = fragment.viewModel().storyId.toString()
                // A null position passes the nullable cast above but throws here, before any
                // navigation happens.
                val value: Int = position!!
                navigator.navController().navigate(ArticleIndexDirection(storyId, value))
                return Unit
            }
            2 -> {
                (target as SplashFragment).onMessageDisplayed(o as FirebaseInAppMessagingDisplayCallbacks)
                return Unit
            }
            3 -> {
                (target as NavActivity).navigator().openDeepLink(o as String)
                return Unit
            }
            4 -> {
                (o as g0_2).k(((target as State<*>).value as Number).toFloat())
                return Unit
            }
            else -> {
                // A null or non-Boolean argument throws at the cast, and false does nothing.
                if ((o as Boolean)) {
                    (target as BaseFragment).handleEnabled()
                }
                return Unit
            }
        }
    }
}
