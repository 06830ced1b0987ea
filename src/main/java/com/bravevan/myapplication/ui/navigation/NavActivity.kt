package com.bravevan.myapplication.ui.navigation

import android.content.SharedPreferences
import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.ComposeView
import analytics.AnalyticsTracker
import app.ui.callbacks.MultiFactory
import app.ui.callbacks.MultiSupplier
import databinding.NavActivityBinding
import drawer.Section
import nav.AppNavigator

class NavActivity : AppCompatActivity() {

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

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        drawerComposeView.value = binding.drawerComposeView
    }
}
