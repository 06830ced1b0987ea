/*
 * Hands out one loading dialog, created by a MultiFactory call on first request and returned again
 * on every later call; the two hooks do nothing unless overridden.
 */
package base

import androidx.fragment.app.Fragment
import app.ui.callbacks.MultiFactory
import dialog.LoadingDialog

/** Base of the app's screens: a loading dialog made on first use, and event hooks. */
abstract class BaseFragment : Fragment() {

    /**
     * lazy runs the factory once and is synchronized by default; a result of another type throws
     * ClassCastException on that first call.
     */
    private val lazyLoadingDialog = lazy { MultiFactory(this, 4).invoke() as LoadingDialog }

    fun loadingDialog(): LoadingDialog = lazyLoadingDialog.value

    /** Called for each event a screen observes; screens that react override it. */
    open fun handleEvent() {}

    /** Called when the screen's feature turns on; screens that react override it. */
    open fun handleEnabled() {}
}
