// Stand-in name for ViewPager2's fragment adapter.
package pager

typealias BaseFragmentAdapter = androidx.viewpager2.adapter.FragmentStateAdapter
