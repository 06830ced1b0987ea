/*
 * Extracts an article id from a pasted link and sends the outcome down one of two paths. The view
 * model emits either the id or the unmatched link on separate flows; once the fragment's view
 * exists it observes both and hands each value to a new callback object.
 */
package com.bravevan.myapplication.ui.debug

import analytics.AnalyticsTracker
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import app.ui.callbacks.MultiConsumer
import app.ui.callbacks.MultiMapper
import base.BaseFragment
import databinding.DebugFragmentBinding
import flows.FlowObserver
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow

class DebugViewModel : ViewModel() {
    /** Arc ids read from pasted article links. */
    val articleIds = MutableSharedFlow<String>(extraBufferCapacity = 1)
    /** Links from which no arc id could be read. */
    val extractFailures = MutableSharedFlow<String>(extraBufferCapacity = 1)

    /** Reads the article's arc id (26 capitals and digits) from its web link. */
    suspend fun loadFromUrl(url: String) {
        // Finds the first run of 26 capitals or digits anywhere in the link, so
        // ".../story/ABCDEFGHIJKLMNOPQRSTUVWXYZ/" yields that id; a longer run matches on its
        // first 26 characters, and lowercase never matches.
        val arcId = Regex("[A-Z0-9]{26}").find(url)?.value
        // These flows keep no replay, so with no subscriber the value is lost; results reach the
        // screen only while it observes.
        if (arcId != null) articleIds.emit(arcId) else extractFailures.emit(url)
    }
}

class DebugFragment : BaseFragment() {

    /**
     * These dependencies are assigned from outside before use; reading one earlier throws.
     */
    lateinit var analyticsTracker: AnalyticsTracker
    lateinit var contentRepository: Any
    lateinit var affiliateRepository: Any
    lateinit var appPreferences: Any
    lateinit var webSession: Any
    lateinit var debugOptions: Any

    /**
     * Scoped to the fragment, so it outlives recreation of the view.
     */
    private val debugViewModel: DebugViewModel by viewModels()
    private var fragmentBinding: DebugFragmentBinding? = null

    fun viewModel(): DebugViewModel = debugViewModel

    /**
     * Asserts non-null, so a call before onCreateView throws NullPointerException.
     */
    fun binding(): DebugFragmentBinding = fragmentBinding!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DebugFragmentBinding.inflate(requireContext())
        // Stored before returning so binding() already works in onViewCreated.
        fragmentBinding = binding
        return binding.root
    }

    /**
     * Observation starts only once the view exists, so ids emitted before then are dropped.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A new MultiConsumer is made for each emitted id, and below a new MultiMapper for each
        // failed link.
        FlowObserver.observe(this, debugViewModel.articleIds, FlowCollector { MultiConsumer(this, 0).invoke(it) })
        FlowObserver.observe(this, debugViewModel.extractFailures, FlowCollector { MultiMapper(this, 0).invoke(it) })
    }
}
