/*
 * A two-page pager, home then latestNews, kept in step with the activity's selected tab. A swipe
 * pushes the new position to the tab state, and a tab change made elsewhere moves the pager; both
 * sides compare before writing so the two updates never loop.
 */
package com.bravevan.myapplication.ui.articles.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager2.widget.ViewPager2
import app.hilt.home.HomePagerAdapter
import app.hilt.home.InjectableFragment
import app.home.HomeFragmentArgs
import com.bravevan.myapplication.ui.navigation.NavActivity

/** The home screen: a pager with the home feed and the latest news. */
class XmlHomeFragment : InjectableFragment() {
    lateinit var appPreferences: Any
    lateinit var userRepository: Any

    /** The screen's navigation arguments. */
    fun navArgs(): HomeFragmentArgs = HomeFragmentArgs.fromBundle(arguments ?: Bundle())

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ViewPager2(inflater.context).apply {
            // View state is saved and restored by id, so the pager needs one to keep its page
            // across recreation.
            id = View.generateViewId()
            // Page 0 is home and page 1 is latestNews, the same indexes the tab state holds.
            adapter = HomePagerAdapter(this@XmlHomeFragment, listOf("home", "latestNews"))
        }

    /** The pager and the toolbar's tabs follow NavViewModel.selectedTab both ways. */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The cast holds because onCreateView returns the pager itself.
        val pager = view as ViewPager2
        // The host activity must be a NavActivity, or this cast throws.
        val tabs = (requireActivity() as NavActivity).viewModel()
        pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // Selecting tab 1 elsewhere sets the pager to 1; this callback then finds the tab
                // already at 1 and writes nothing.
                if (tabs.selectedTab.value != position) tabs.selectTab(position)
            }
        })
        // Observed with the view's lifecycle, so updates stop when the view is destroyed and start
        // again with the next view.
        tabs.selectedTab.observe(viewLifecycleOwner) { if (pager.currentItem != it) pager.currentItem = it }
    }
}
