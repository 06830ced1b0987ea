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
import app.ui.callbacks.MultiFactory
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
}
