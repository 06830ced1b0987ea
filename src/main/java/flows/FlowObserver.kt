/*
 * Ties flow collection to a fragment view's lifecycle and offers an event stream that replays its
 * newest value.
 */
package flows

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch

object FlowObserver {
    /** Collects the flow while the fragment's view is at least started. */
    fun <T> observe(fragment: Fragment, flow: Flow<T>, observer: FlowCollector<T>) {
        // viewLifecycleOwner throws when the fragment has no view, so observe must be called
        // between onCreateView and onDestroyView.
        val owner = fragment.viewLifecycleOwner
        owner.lifecycleScope.launch {
            // Collection stops when the view drops below STARTED and starts a fresh collect on
            // return; the launched job ends when the view is destroyed.
            owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                flow.collect(observer)
            }
        }
    }
}

/** A stream of results; the latest one is kept for a late collector. */
class EventStream<T> {
    private val events = MutableSharedFlow<T>(replay = 1)

    /**
     * Exposed as read-only, so only post can emit.
     */
    val flow: SharedFlow<T> get() = events

    fun post(value: T) {
        events.tryEmit(value)
    }
}
