/*
 * Supplies the two fragments of the home pager. Position 0 is the home feed, and position 1 is a
 * feed for the latestNews category with its title hidden and no parent id.
 */
package app.hilt.home

import android.os.Bundle

import androidx.fragment.app.Fragment

import com.bravevan.myapplication.ui.articles.feeds.FeedsFragment
import com.bravevan.myapplication.ui.articles.home.XmlHomeFragment

import homefeed.HomeFeedFragment

import androidx.viewpager2.adapter.FragmentStateAdapter

class HomePagerAdapter(fragment: XmlHomeFragment, pageKeys: List<String>) :
    FragmentStateAdapter(fragment) {

    @JvmField
    val pageKeys: List<String> = pageKeys

    override fun createFragment(position: Int): Fragment {
        return when (position) {
            0 -> HomeFeedFragment()
            1 -> {
                val fragment: Fragment = FeedsFragment()
                val args = Bundle().apply {
                    putString("parentId", null)
                    putString("categoryId", "latestNews")
                    putBoolean("hideTitle", true)
                }
                fragment.arguments = args
                fragment
            }
            else -> throw IllegalArgumentException("Invalid page position: $position")
        }
    }

    /**
     * The count comes from pageKeys, but only positions 0 and 1 are built, so pageKeys must hold
     * at most two entries or createFragment throws on the third.
     */
    override fun getItemCount(): Int = pageKeys.size
}
