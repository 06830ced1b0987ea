package com.bravevan.myapplication.ui.navigation

import android.content.SharedPreferences
import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.ComposeView
import activities.ActivityEntryInjector
import analytics.AnalyticsTracker
import app.injection.AppBaseApplication
import androidx.navigation.createGraph
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.fragment
import com.bravevan.myapplication.R
import com.bravevan.myapplication.ui.articles.home.XmlHomeFragment
import android.view.View
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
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

    val drawerItems: MutableState<List<Section>> = mutableStateOf(emptyList())
    val isDrawerOpen: MutableState<Boolean> = mutableStateOf(false)
    val drawerComposeView: MutableState<ComposeView?> = mutableStateOf(null)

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

    override fun onCreate(savedInstanceState: Bundle?) {
        (d() as ActivityEntryInjector).injectNavActivity(this)
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        drawerComposeView.value = binding.drawerComposeView
        binding.toolbarComposeView.setContent {
            var tab by remember { mutableStateOf(0) }
            Toolbar(
                items = listOf(getString(R.string.top_stories), getString(R.string.latest_news)),
                selectedIndex = tab,
                onSelect = { tab = it },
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
        if (savedInstanceState == null) {
            val host = NavHostFragment()
            supportFragmentManager.beginTransaction()
                .replace(R.id.nav_host_fragment_container, host)
                .setPrimaryNavigationFragment(host)
                .commitNow()
            host.navController.graph = host.navController.createGraph(startDestination = "home") {
                fragment<XmlHomeFragment>("home")
            }
        }
    }

    fun openDrawer() {
        binding.drawerComposeView.visibility = View.VISIBLE
        isDrawerOpen.value = true
    }

    /** A drawer click goes to its section's routing. */
    fun onDrawerItemClick(item: NavItem): Boolean {
        val sections = drawerItems.value.flatMap { if (it is DrawerGroup) listOf(it) + it.children else listOf(it) }
        val title = when (item) {
            is TextNavItem -> item.label
            is SubNavItem -> item.label
            is ExpandableNavItem -> item.title
        }
        return MultiMapper(this, 3).invoke(sections.first { it.getTitle() == title }) as Boolean
    }

    private fun navItem(section: Section): NavItem = if (section is DrawerGroup) {
        ExpandableNavItem(section.getTitle(), section.children.map { SubNavItem(it.getTitle(), it.isSelected()) })
    } else {
        TextNavItem(section.getTitle(), section.isSelected())
    }
}
