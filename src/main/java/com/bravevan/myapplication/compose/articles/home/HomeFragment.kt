/*
 * Holds dependencies assigned from outside and reads its category from the navigation arguments;
 * with no arguments an empty bundle is parsed, so the default applies.
 */
package com.bravevan.myapplication.compose.articles.home

import analytics.AnalyticsTracker
import android.os.Bundle
import app.home.HomeFragmentArgs
import base.BaseFragment

class HomeFragment : BaseFragment() {

    lateinit var analyticsTracker: AnalyticsTracker
    lateinit var appPreferences: Any
    lateinit var accessProvider: Any
    lateinit var userRepository: Any
    lateinit var searchConfig: Any
    lateinit var remoteConfig: Any

    /** The home category from the arguments, "topStories" when none is given. */
    fun categoryId(): String? = HomeFragmentArgs.fromBundle(arguments ?: Bundle()).categoryId
}
