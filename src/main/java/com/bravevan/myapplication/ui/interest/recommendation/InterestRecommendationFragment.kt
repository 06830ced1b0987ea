/*
 * Holds a view model with a sign-in check and two events, sign-in and continue, that the screen
 * observes. ScreenEvent only adds emit on top of MutableLiveData.
 */
package com.bravevan.myapplication.ui.interest.recommendation

import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import analytics.AnalyticsTracker

fun interface AccountManager {
    fun isSignedIn(): Boolean
}

/** A one-shot event that the screen observes. */
class ScreenEvent<T> : MutableLiveData<T>() {
    /**
     * emit sets the value directly, so it must be called on the main thread.
     */
    fun emit(value: T) {
        setValue(value)
    }
}

class InterestRecommendationViewModel(
    val accountManager: AccountManager,
    val analytics: AnalyticsTracker
) : ViewModel() {
    val signInEvent = ScreenEvent<Unit>()
    val continueEvent = ScreenEvent<Unit>()
}

/** Suggests interests to follow; confirming them asks a signed-out reader to sign in first. */
class InterestRecommendationFragment : Fragment() {
    lateinit var viewModel: InterestRecommendationViewModel
}
