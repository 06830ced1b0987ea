/*
 * Builds the view model through a custom factory, passing the fragment's analytics tracker into
 * its constructor.
 */
package com.bravevan.myapplication.ui.articles.details.gift

import analytics.AnalyticsTracker
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import base.BaseFragment

class ShareGiftViewModel(val analytics: AnalyticsTracker) : ViewModel()

class ShareGiftFragment : BaseFragment() {

    lateinit var analyticsTracker: AnalyticsTracker

    /**
     * The factory runs only on first access, so analyticsTracker must be set by then; a model kept
     * across a configuration change keeps the tracker it was built with.
     */
    private val giftViewModel: ShareGiftViewModel by viewModels {
        viewModelFactory { initializer { ShareGiftViewModel(analyticsTracker) } }
    }

    fun viewModel(): ShareGiftViewModel = giftViewModel
}
