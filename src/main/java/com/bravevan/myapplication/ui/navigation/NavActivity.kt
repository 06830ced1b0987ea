/*
 * Hosts the app's navigation: a Compose toolbar with two tabs, a Compose drawer built from the
 * view model's sections, and a NavHostFragment whose graph maps routes and ids to screens.
 * onCreate injects the activity, registers reflective injection for every fragment, then wires up
 * the views. observeRouting turns NavViewModel's LiveData events into NavController calls. Compose
 * state fields mirror values so that the toolbar and drawer recompose when those values change.
 */
package com.bravevan.myapplication.ui.navigation

import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import activities.ActivityEntryInjector
import analytics.AnalyticsTracker
import app.injection.AppBaseApplication
import androidx.navigation.createGraph
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.fragment
import com.bravevan.myapplication.R
import com.bravevan.myapplication.ui.articles.details.swipe.StoriesDetailsFragment
import com.bravevan.myapplication.ui.articles.feeds.FeedsFragment
import com.bravevan.myapplication.ui.articles.home.XmlHomeFragment
import com.bravevan.myapplication.ui.debug.affliateList.AffiliateFragment
import com.bravevan.myapplication.ui.setting.SettingsFragment
import article.ArticleFragment
import components.ComponentSource
import android.view.View
import androidx.core.os.bundleOf
import app.home.Toolbar
import app.model.ExpandableNavItem
import app.model.NavItem
import app.model.SubNavItem
import app.model.TextNavItem
import app.nav.NavigationDrawer
import app.ui.callbacks.MultiFactory
import app.ui.callbacks.MultiMapper
import drawer.DrawerGroup
import app.ui.callbacks.MultiSupplier
import databinding.NavActivityBinding
import drawer.Section
import drawer.Sections
import directions.SectionDirection
import links.Link
import com.bravevan.myapplication.compose.puzzles.PuzzlesFragment
import com.bravevan.myapplication.ui.articles.feeds.readitlater.ReadItLaterFragment
import com.bravevan.myapplication.ui.articles.feeds.search.SearchFragment
import com.bravevan.myapplication.ui.webview.WebViewFragment
import nav.AppNavigator

class NavActivity : AppCompatActivity(), ui.b {

    lateinit var appPreferences: Any
    lateinit var remoteConfig: Any
    lateinit var fragmentComponentBuilder: Any
    lateinit var accessProvider: Any
    lateinit var analyticsTracker: AnalyticsTracker
    lateinit var navigator: Any
    lateinit var muidManager: Any
    var campaignRepository: Any? = null

    /**
     * Set once in onCreate from navViewModel.sections. Both the drawer and onDrawerItemClick read
     * this list.
     */
    val drawerItems: MutableState<List<Section>> = mutableStateOf(emptyList())
    /** The toolbar's tab, as NavViewModel.selectedTab holds it. */
    private val selectedTab: MutableState<Int> = mutableStateOf(0)
    val isDrawerOpen: MutableState<Boolean> = mutableStateOf(false)
    val drawerComposeView: MutableState<ComposeView?> = mutableStateOf(null)

    /**
     * Scoped to this activity, so the same NavViewModel survives configuration changes.
     */
    private val navViewModel: NavViewModel by viewModels()
    val binding: NavActivityBinding by lazy { MultiSupplier(this, 1).invoke() as NavActivityBinding }
    val appNavigator: AppNavigator by lazy { MultiFactory(this, 2).invoke() as AppNavigator }

    fun viewModel(): NavViewModel = navViewModel

    fun settings(): SharedPreferences = getSharedPreferences("settings", MODE_PRIVATE)

    /** This activity's component, built under the application's singleton component. */
    private val activityComponent: Any by lazy {
        ((application as AppBaseApplication).d() as ri.c_2.a_2).c().b().a(this).build()
    }

    override fun d(): Any = activityComponent

    /**
     * Injects each screen that attaches here, as Hilt's base does for XmlHomeFragment: through the
     * inject method that its fragment component declares for the screen's class.
     */
    private val screenInjection = object : FragmentManager.FragmentLifecycleCallbacks() {
        override fun onFragmentPreAttached(fm: FragmentManager, f: Fragment, context: Context) {
            if (f is ComponentSource) return
            val component = (fragmentComponentBuilder as ri.e_2).a(f).build()
            // Finds a public method whose name starts with inject and whose only parameter is
            // exactly the fragment's class, then calls it. A subclass of an injectable screen does
            // not match, and when there is no match nothing is injected.
            component.javaClass.methods
                .firstOrNull { it.name.startsWith("inject") && it.parameterTypes.contentEquals(arrayOf(f.javaClass)) }
                ?.invoke(component, f)
        }
    }

    /**
     * Injection runs before super.onCreate so that fragmentComponentBuilder and the other fields
     * are already set when restored fragments attach.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        (d() as ActivityEntryInjector).injectNavActivity(this)
        // Registered before super.onCreate, which restores and attaches saved fragments, so
        // restored screens are injected too. Passing true extends this to child fragments.
        supportFragmentManager.registerFragmentLifecycleCallbacks(screenInjection, true)
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        drawerComposeView.value = binding.drawerComposeView
        // Built only here, so later changes to navViewModel.sections reach the drawer only if
        // drawerItems is set again.
        drawerItems.value = drawerSections(navViewModel.sections)
        // Copies the LiveData into Compose state, which the toolbar reads, so a tab change
        // recomposes it.
        navViewModel.selectedTab.observe(this) { selectedTab.value = it }
        observeRouting()
        binding.toolbarComposeView.setContent {
            // Index 0 is top stories and index 1 is latest news, in the order of items. onSelect
            // sends the index to the view model, and it comes back through selectedTab.
            Toolbar(
                items = listOf(getString(R.string.top_stories), getString(R.string.latest_news)),
                selectedIndex = selectedTab.value,
                onSelect = navViewModel::selectTab,
                onMenuClick = ::openDrawer,
                onBackClick = { onBackPressedDispatcher.onBackPressed() },
                onProfileClick = {},
                mode = ToolbarModes.MENU,
                title = null,
            )
        }
        binding.drawerComposeView.setContent {
            NavigationDrawer(
                visible = isDrawerOpen.value,
                navItems = drawerItems.value.map(::navItem),
                onItemClick = ::onDrawerItemClick,
                onClose = { isDrawerOpen.value = false },
            )
        }
        // Runs only on a first start. After recreation the FragmentManager restores the existing
        // host instead of adding a second one.
        if (savedInstanceState == null) {
            val host = NavHostFragment()
            supportFragmentManager.beginTransaction()
                .replace(R.id.nav_host_fragment_container, host)
                .setPrimaryNavigationFragment(host)
                .commitNow()
            // Destinations are keyed by string route or by resource id. The Directions classes use
            // those same ids as actionId, so navigate(direction) goes straight to the destination.
            host.navController.graph = host.navController.createGraph(startDestination = "home") {
                fragment<XmlHomeFragment>("home")
                fragment<StoriesDetailsFragment>(R.id.articles)
                fragment<ArticleFragment>(R.id.article_detail)
                fragment<StoriesDetailsFragment>(R.id.article_index)
                fragment<AffiliateFragment>(R.id.affiliate_list)
                fragment<FeedsFragment>(R.id.section)
                fragment<FeedsFragment>(R.id.category)
                fragment<SettingsFragment>(R.id.setting)
                fragment<PuzzlesFragment>("puzzles")
                fragment<ReadItLaterFragment>("readItLater")
                fragment<SearchFragment>("search")
                fragment<WebViewFragment>("page")
            }
        }
    }

    /** The drawer's entries: the two tabs, one per section link (a group where it has children), then the other fixed links. */
    private fun drawerSections(sections: Sections): List<Section> {
        // Recursive, so groups may nest to any depth, and a null link id becomes an empty string.
        // For links [A, B with children B1 and B2] the result is: top stories, latest news, A,
        // group B holding B1 and B2, then puzzles, read-it-later and custom alert.
        fun section(link: Link): Section = if (link.children.isEmpty()) Section(link.id.orEmpty(), link.name)
            else DrawerGroup(link.id.orEmpty(), link.name, link.children.map(::section))
        return (listOf(sections.topStoriesLink(), sections.latestNewsLink()) + sections.links +
            listOf(sections.puzzlesLink(), sections.readItLaterLink(), sections.customAlertLink())).map(::section)
    }

    /** Opens the screen the app has for each routing event; the two tabs go back to the home pager. */
    private fun observeRouting() {
        // Looks the route up in the current graph. A route missing from the graph throws
        // NullPointerException at the !!.
        fun open(route: String, arguments: Bundle? = null) =
            appNavigator.navController().run { navigate(graph.findNode(route)!!.id, arguments) }
        // Uses the path when it is present and otherwise the name, passed as the sectionId of a
        // SectionDirection.
        navViewModel.openSection.observe(this) { (name, path) -> appNavigator.navController().navigate(SectionDirection(path ?: name)) }
        // Pops every screen above home and keeps home itself. If home is not on the back stack,
        // nothing is popped.
        navViewModel.openTopStories.observe(this) { appNavigator.navController().popBackStack("home", false) }
        navViewModel.openLatestNews.observe(this) { appNavigator.navController().popBackStack("home", false) }
        navViewModel.openPuzzles.observe(this) { open("puzzles") }
        navViewModel.openReadItLater.observe(this) { open("readItLater") }
        navViewModel.openSearch.observe(this) { open("search") }
        // A null link is ignored. Otherwise the page screen receives the link under the key
        // "link".
        navViewModel.openLink.observe(this) { link -> if (link != null) open("page", bundleOf("link" to link)) }
    }

    fun openDrawer() {
        binding.drawerComposeView.visibility = View.VISIBLE
        isDrawerOpen.value = true
    }

    /** A drawer click goes to its section's routing. */
    fun onDrawerItemClick(item: NavItem): Boolean {
        // Flattens one level, listing each group followed by its direct children, so a child can
        // also be found by its title.
        val sections = drawerItems.value.flatMap { if (it is DrawerGroup) listOf(it) + it.children else listOf(it) }
        // This when has no else branch, so a new NavItem subtype will not compile until it gets a
        // branch here.
        val title = when (item) {
            is TextNavItem -> item.label
            is SubNavItem -> item.label
            is ExpandableNavItem -> item.title
        }
        // The first section with a matching title wins, so duplicate titles resolve to the
        // earliest one. A title with no matching section throws NoSuchElementException.
        return MultiMapper(this, 3).invoke(sections.first { it.getTitle() == title }) as Boolean
    }

    /**
     * A group's children become SubNavItems carrying only title and selection, so a child that is
     * itself a group is shown without its own children.
     */
    private fun navItem(section: Section): NavItem = if (section is DrawerGroup) {
        ExpandableNavItem(section.getTitle(), section.children.map { SubNavItem(it.getTitle(), it.isSelected()) })
    } else {
        TextNavItem(section.getTitle(), section.isSelected())
    }
}
