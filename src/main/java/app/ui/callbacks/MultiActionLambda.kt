/*
 * Dispatches one-argument callbacks by kind, casting the target to the type each branch needs and
 * returning Unit from every branch. Kind 0 validates a code typed on the debug screen and starts a
 * load. Kinds 1 and 2 forward to the splash fragment or to a story callback, and every other kind
 * dismisses a LoadingDialog.
 */
package app.ui.callbacks

import android.util.Patterns
import androidx.lifecycle.viewModelScope
import com.bravevan.domain.model.newStory.NewStory
import com.bravevan.myapplication.ui.debug.DebugFragment
import dialog.LoadingDialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import nav.SplashFragment

class MultiActionLambda(val target: Any, val kind: Int) : (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                val code = p1 as String
                val fragment = target as DebugFragment
                fragment.loadingDialog().show()
                val viewModel = fragment.viewModel()
                // The loading dialog is already showing here. A code that is not a web URL starts
                // no load, so the dialog is dismissed at once.
                if (Patterns.WEB_URL.matcher(code).matches()) {
                    // The load runs on the IO dispatcher inside the view model's scope, so it is
                    // cancelled along with the view model; this branch does not dismiss the dialog
                    // itself.
                    viewModel.viewModelScope.launch(Dispatchers.IO) {
                        viewModel.loadFromUrl(code)
                    }
                } else {
                    fragment.loadingDialog().dismiss()
                }
                return Unit
            }

            1 -> {
                (target as SplashFragment).navigateNext()
                return Unit
            }

            2 -> {
                (target as (NewStory) -> Any?).invoke(p1 as NewStory)
                return Unit
            }

            else -> {
                (target as LoadingDialog).dismiss()
                return Unit
            }
        }
    }
}
