/*
 * Builds one feed: a vertical column with an optional title above a list. The view model derives
 * the section path from saved-state arguments; the fragment creates its adapter and renderer
 * lazily and opens a tapped story through the navigator with that path.
 */
package com.bravevan.myapplication.ui.articles.feeds

import analytics.AnalyticsTracker
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.callbacks.MultiFactory
import app.ui.callbacks.MultiSupplier
import base.BaseFragment
import com.bravevan.domain.model.newStory.NewStory
import extensions.navigator
import feeds.FeedsAdapter
import feeds.PageNames
import render.FeedRenderer

/** The feed's section: "latestNews", or the category under its parent ("/news/local"); a section or category direction names it. */
class FeedsViewModel(handle: SavedStateHandle) : ViewModel() {
    /**
     * Takes the first present of categoryId, sectionId and category, then prefixes parentId and a
     * slash when given: parentId "sports" with sectionId "nfl" gives "sports/nfl", category
     * "local" alone gives "local", and none of the keys gives null.
     */
    val sectionPath: String? = (handle.get<String>("categoryId") ?: handle.get<String>("sectionId") ?: handle.get<String>("category"))?.let { category ->
        handle.get<String>("parentId")?.let { "$it/$category" } ?: category
    }
    /**
     * Defaults to false, so the title shows unless the arguments hide it.
     */
    val hideTitle: Boolean = handle["hideTitle"] ?: false
    var pageNames = PageNames()
}

class FeedsFragment : BaseFragment() {

    /**
     * lateinit; the analytics getter reads it, so it must be assigned first.
     */
    lateinit var analyticsTracker: AnalyticsTracker
    lateinit var userRepository: Any
    lateinit var searchConfig: Any
    lateinit var accessProvider: Any
    /**
     * The only dependency that may stay null.
     */
    var adProvider: Any? = null

    private val feedsViewModel: FeedsViewModel by viewModels()
    /**
     * Created when onCreateView first reads it; the factory result is cast, so one of another type
     * throws there.
     */
    val adapter: FeedsAdapter by lazy { MultiFactory(this, 5).invoke() as FeedsAdapter }
    val renderer: FeedRenderer by lazy { MultiSupplier(this, 4).invoke() as FeedRenderer }

    val analytics: AnalyticsTracker get() = analyticsTracker

    fun viewModel(): FeedsViewModel = feedsViewModel

    fun openStory(story: NewStory) {
        // A null section path is sent as "undefined" and a null story id as an empty string.
        navigator().openArticles(0, viewModel().sectionPath ?: "undefined", null, false, story.id.orEmpty())
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Built in code rather than inflated: title first, list below.
        val column = LinearLayout(requireContext()).apply { orientation = LinearLayout.VERTICAL }
        // The renderer is first touched here unless hideTitle is true; an absent path renders an
        // empty title.
        if (!feedsViewModel.hideTitle) column.addView(renderer.title(feedsViewModel.sectionPath.orEmpty()))
        column.addView(RecyclerView(requireContext()).apply {
            layoutManager = LinearLayoutManager(context)
            // The label is needed because inside apply a bare adapter names the RecyclerView's own
            // property.
            adapter = this@FeedsFragment.adapter
        })
        return column
    }
}
