/*
 * Holds the drawer sections and the LiveData events that NavActivity observes in order to
 * navigate, plus toolbar state. Callers set a value and NavActivity's observers act on it.
 */
package com.bravevan.myapplication.ui.navigation

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.bravevan.domain.model.analytics.PageType
import drawer.Sections

class NavViewModel : ViewModel() {
    var sections = Sections(emptyList())
    val openPuzzles = MutableLiveData<Unit>()
    val openCustomAlert = MutableLiveData<Unit>()
    val openReadItLater = MutableLiveData<Unit>()
    val openSearch = MutableLiveData<Unit>()
    val openLatestNews = MutableLiveData<Unit>()
    val openTopStories = MutableLiveData<Pair<String, String?>>()
    val openSection = MutableLiveData<Pair<String, String?>>()
    val openLink = MutableLiveData<String?>()
    val toolbarTitle = MutableLiveData<String>()
    val selectedTab = MutableLiveData<Int>()
    var topStoriesPageType: PageType? = null
    var latestNewsPageType: PageType? = null

    /**
     * Must be called on the main thread. NavActivity copies the value into its toolbar state, so
     * selectTab(1) highlights the second tab.
     */
    fun selectTab(index: Int) {
        selectedTab.value = index
    }
}
