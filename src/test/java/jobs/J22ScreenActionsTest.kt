/*
 * Drives screen callback objects straight against real fragments in a ScreenHost and checks the
 * navigation, tracking, toasts and intents they produce. Each test makes a fresh ScreenHost and
 * shows a fragment or uses the host's activity. It then invokes a Multi callback, whose integer
 * argument picks one of that target's actions. Finally it reads the host's destination, arguments,
 * current screen and recorded ad locations. drawerHost seeds sections and drawer items for the
 * drawer routing test, and RecordingScreen logs which BaseFragment hooks fire.
 */
package jobs

import android.content.Intent
import android.view.View
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import app.ui.callbacks.MultiAction
import app.ui.callbacks.MultiActionLambda
import app.ui.callbacks.MultiConsumer
import app.ui.callbacks.MultiFactory
import app.ui.callbacks.MultiHandler
import app.ui.callbacks.MultiMapper
import app.ui.callbacks.MultiSupplier
import article.ArticleFragment
import base.BaseFragment
import com.bravevan.domain.model.analytics.PageType
import com.bravevan.myapplication.AdvanceNewsApplication
import com.bravevan.myapplication.R
import com.bravevan.myapplication.ui.articles.details.gift.ShareGiftFragment
import com.bravevan.myapplication.ui.articles.feeds.FeedsFragment
import com.bravevan.myapplication.ui.debug.DebugFragment
import com.bravevan.myapplication.ui.interest.list.InterestSettingListFragment
import dialog.LoadingDialog
import drawer.DrawerGroup
import drawer.Section
import drawer.Sections
import feeds.FeedsAdapter
import interests.InterestSettingAdapter
import links.Link
import nav.AppNavigator
import nav.SplashFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import app.net.NetUtils
import com.bravevan.myapplication.compose.puzzles.PuzzlesFragment
import com.bravevan.myapplication.ui.articles.details.swipe.StoriesDetailsFragment
import com.bravevan.myapplication.ui.articles.feeds.readitlater.ReadItLaterFragment
import com.bravevan.myapplication.ui.articles.feeds.search.SearchFragment
import com.bravevan.myapplication.ui.articles.home.XmlHomeFragment
import com.bravevan.myapplication.ui.debug.affliateList.AffiliateFragment
import com.bravevan.myapplication.ui.setting.SettingsFragment
import com.bravevan.myapplication.ui.webview.WebViewFragment
import settings.SettingsStore
import users.UserRepository
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
@Config(application = AdvanceNewsApplication::class)
class J22ScreenActionsTest {
    /**
     * Runs after every test and is called on ScreenHost itself, so screens opened by any host are
     * closed before the next test starts.
     */
    @After
    fun closeScreens() = ScreenHost.closeAll()


    /**
     * Id placed in the pasted link's path; the first test expects exactly this string back as the
     * only entry of the "ids" argument.
     */
    private val arcId = "ABCDEFGHIJKLMNOPQRSTUVWXYZ"

    @Test
    fun aPastedArticleLinkOnTheDebugScreenOpensThatArticle() {
        val host = ScreenHost()
        val debug = host.show(DebugFragment())

        // Index 0 on the debug screen takes pasted text; here the path ends with the id followed
        // by a slash.
        MultiActionLambda(debug, 0).invoke("https://www.example.com/news/2024/05/story/$arcId/")
        // Reaching the articles destination is not immediate, so poll up to 100 times, sleeping 20
        // ms and idling each time, about two seconds in all before the assertions run.
        repeat(100) { if (host.destination != R.id.articles) { Thread.sleep(20); host.idle() } }

        assertEquals(listOf(arcId), host.arguments.getStringArray("ids")!!.toList())
        // The opened story screen must hold the activity's tracker instance, compared by identity.
        assertTrue((host.screen as StoriesDetailsFragment).analyticsTracker === host.activity.analyticsTracker)
        // No loading dialog may be left showing once navigation is done.
        assertFalse(debug.loadingDialog().isShowing)
    }

    @Test
    fun debugScreenCodesThatAreNotLinksAndFailuresLeaveTheUserInformed() {
        val host = ScreenHost()
        val debug = host.show(DebugFragment())
        // Text that is not a link leaves the user on the home screen with no dialog open.
        MultiActionLambda(debug, 0).invoke("not a link")
        host.idle()
        assertFalse(debug.loadingDialog().isShowing)
        assertTrue(host.screen is XmlHomeFragment)

        // A null result through mapper 0 is reported as a toast instead of throwing; only the
        // start of the message is fixed.
        MultiMapper(debug, 0).invoke(null)
        assertFalse(debug.loadingDialog().isShowing)
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("having trouble extracting arc id"))
        // A missing edit text gives a fixed toast message.
        MultiHandler(debug, 0).invoke(null)
        assertEquals("Edit text is null", ShadowToast.getTextOfLatestToast())
        var refreshed = 0
        // Swap in a one-item adapter whose observer counts full-change notifications, so the
        // refresh action can be measured.
        debug.binding().recyclerView.adapter = InterestSettingAdapter(listOf("a"), {}, {}, { _, _ -> }).apply {
            registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() { override fun onChanged() { refreshed++ } })
        }
        MultiAction(debug, 0).invoke(null)
        // The refresh action notifies exactly once.
        assertEquals(1, refreshed)
        // This supplier finishes the hosting activity.
        MultiSupplier(debug, 0).invoke()
        assertTrue(host.activity.isFinishing)
    }

    @Test
    fun articleActionsNavigateWithTheStoryAndArticle() {
        val host = ScreenHost()
        // The article screen gets its story and article ids through its arguments bundle.
        val article = host.show(ArticleFragment().apply { arguments = bundleOf("storyId" to "77", "articleId" to "a-1") })
        // Content is set on the view model directly so consumer 2 has something to pass on.
        article.viewModel().content = "<p>body</p>"

        // Action 1 reopens the article screen, and the new view model reads story id 77 from the
        // arguments.
        MultiAction(article, 1).invoke(null)
        assertEquals("77", (host.screen as ArticleFragment).viewModel().storyId)

        // Handler 1 passes the chosen index, 3 here, as the "index" argument of the story details
        // screen.
        MultiHandler(article, 1).invoke(3)
        assertEquals(3, host.arguments.getInt("index"))
        assertTrue(host.screen is StoriesDetailsFragment)

        // Consumer 2 carries the view model content to the affiliate screen, which gets a
        // UserRepository, and records an ad location.
        MultiConsumer(article, 2).invoke(null)
        assertEquals("<p>body</p>", host.arguments.getString("articleContent"))
        assertTrue((host.screen as AffiliateFragment).affiliateRepository is UserRepository)
        assertEquals("go to debug affiliate list", host.adLocations.last())

        // Mapper 1 sets loadState to 1 on the same fragment.
        MultiMapper(article, 1).invoke(null)
        assertEquals(1, article.loadState)
        // Handler 1 given null instead of an index fails with NullPointerException.
        assertTrue(runCatching { MultiHandler(article, 1).invoke(null) }.exceptionOrNull() is NullPointerException)
    }

    @Test
    fun navActivityActionsTrackAndRoute() {
        val host = ScreenHost()
        val activity = host.activity

        // Action 3 on the activity both tracks READ_IT_LATER and opens a feeds screen for the
        // readItLater section.
        MultiAction(activity, 3).invoke(null)
        assertEquals("READ_IT_LATER", host.adLocations.last())
        assertEquals("readItLater", (host.screen as FeedsFragment).viewModel().sectionPath)

        // Consumer 4 opens a feeds screen for the Other section.
        MultiConsumer(activity, 4).invoke(null)
        assertEquals("Other", (host.screen as FeedsFragment).viewModel().sectionPath)

        // Handler 3 opens the web view with the given URL in its "link" argument.
        MultiHandler(activity, 3).invoke("https://example.com/page")
        assertEquals("https://example.com/page", host.arguments.getString("link"))
        assertTrue(host.screen is WebViewFragment)
        // findNavController on the activity must return the same controller the host observes.
        assertSame(host.navController, NetUtils.findNavController(activity))
        // Factory 2 builds an AppNavigator that shares the activity's view model instance.
        assertTrue((MultiFactory(activity, 2).invoke() as AppNavigator).viewModel === activity.viewModel())
    }

    /**
     * Builds a host whose drawer holds a top-level entry and a group of two children, with
     * matching section links (news with a sports child, and a shop entry with an external link).
     * The drawer is marked open so the test can see a click close it.
     */
    private fun drawerHost(): ScreenHost {
        val host = ScreenHost()
        val sports = Link("sports", "Sports", "/sports")
        host.activity.viewModel().sections = Sections(listOf(
            Link("news", "News", "/news", children = listOf(sports)),
            Link("link-shop", "Shop", link = "https://shop.example.com")
        ))
        host.activity.drawerItems.value = listOf(
            Section("topStories", "Top Stories"),
            DrawerGroup("newsGroup", "News", listOf(Section("sports", "Sports"), Section("puzzles", "Puzzles")))
        )
        host.activity.isDrawerOpen.value = true
        // Visibility is set by hand so the test can see the click hide it.
        host.activity.binding.drawerComposeView.visibility = View.VISIBLE
        return host
    }

    @Test
    fun drawerClicksSelectTheEntryCloseTheDrawerAndRouteById() {
        val host = drawerHost()
        val activity = host.activity
        val model = activity.viewModel()

        // Mapper 3 is the drawer click handler and returns true for a handled click.
        assertEquals(true, MultiMapper(activity, 3).invoke(Section("sports", "Sports")))
        // The group's children are read once and reused at the end to check that selection was
        // cleared.
        val entries = (activity.drawerItems.value[1] as DrawerGroup).children
        assertTrue(entries[0].isSelected())
        assertFalse(activity.isDrawerOpen.value)
        assertEquals(View.GONE, activity.binding.drawerComposeView.visibility)
        // A section id with a matching link opens that section: label and path go to openSection,
        // the path to the feed and the label to the title.
        assertEquals(Pair("Sports", "/sports"), model.openSection.value)
        assertEquals("/sports", (host.screen as FeedsFragment).viewModel().sectionPath)
        assertEquals("Sports", model.toolbarTitle.value)

        // topStories goes to the home screen on tab 0 with no path and the index page type.
        MultiMapper(activity, 3).invoke(Section("topStories", "Top Stories"))
        assertEquals(Pair("Top Stories", null), model.openTopStories.value)
        assertTrue(host.screen is XmlHomeFragment)
        assertEquals(0, model.selectedTab.value)
        assertEquals(PageType.APP_INDEX, model.topStoriesPageType)

        // latestNews selects tab 1 instead of opening a separate screen.
        MultiMapper(activity, 3).invoke(Section("latestNews", "Latest News"))
        assertEquals(Unit, model.openLatestNews.value)
        assertEquals(1, model.selectedTab.value)
        assertEquals(PageType.APP_INDEX, model.latestNewsPageType)

        // An entry with an external link opens it through the "link" argument.
        MultiMapper(activity, 3).invoke(Section("link-shop", "Shop"))
        assertEquals("https://shop.example.com", host.arguments.getString("link"))

        // Puzzles opens its own screen without touching the title, which stays Shop from the click
        // before.
        MultiMapper(activity, 3).invoke(Section("puzzles", "Puzzles"))
        assertTrue(host.screen is PuzzlesFragment)
        assertEquals("Shop", model.toolbarTitle.value)

        // customAlert routes to the search screen as well.
        for ((id, screen) in listOf("readItLater" to ReadItLaterFragment::class, "search" to SearchFragment::class, "customAlert" to SearchFragment::class)) {
            MultiMapper(activity, 3).invoke(Section(id, id))
            assertEquals(screen, host.screen::class)
        }

        // Clear openLink so the final check sees only the value set by this click.
        model.openLink.value = null
        // An unknown id still counts as handled, deselects every entry and falls back to the
        // current section's link.
        assertEquals(true, MultiMapper(activity, 3).invoke(Section("gone", "Gone")))
        assertFalse(entries.any { it.isSelected() })
        assertEquals(model.sections.current.link, model.openLink.value)
    }

    @Test
    fun shareGiftTracksThenSharesTheSecondPartFirst() {
        val host = ScreenHost()
        // The tracker is assigned before showing so the share action can record the gift location.
        val gift = host.show(ShareGiftFragment().apply { analyticsTracker = host.activity.analyticsTracker })

        // Action 9 takes a pair. Its second element leads the share text and subject, and its
        // first element follows.
        MultiAction(gift, 9).invoke(Pair("42", "Title"))

        assertEquals("gift", host.adLocations.last())
        // The share goes out as a chooser wrapping the send intent, read back from the application
        // shadow.
        val chooser = shadowOf(host.activity.application).nextStartedActivity
        val send = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals("Title shared a gift article with you: 42", send.getStringExtra(Intent.EXTRA_TEXT))
        assertEquals("Title: 42", send.getStringExtra(Intent.EXTRA_SUBJECT))
        assertEquals("Share this article", chooser.getCharSequenceExtra(Intent.EXTRA_TITLE))
    }

    @Test
    fun feedsAdapterIsNamedForTheSection() {
        val host = ScreenHost()
        // Shows a fresh feeds screen with the given arguments and reads the page name of the
        // adapter built by factory 5.
        fun pageName(vararg args: Pair<String, Any?>) =
            (MultiFactory(host.show(FeedsFragment().apply { arguments = bundleOf(*args) }), 5).invoke() as FeedsAdapter).pageName

        // A latestNews category maps to news.
        assertEquals("news", pageName("categoryId" to "latestNews", "hideTitle" to true))
        // The parent id loses its slash and is joined to the category: /news and local give
        // newslocal.
        assertEquals("newslocal", pageName("parentId" to "/news", "categoryId" to "local"))
        assertEquals("", pageName())
    }

    @Test
    fun splashSettingsInterestsAndBaseScreenActions() {
        val host = ScreenHost()
        val app = shadowOf(host.activity.application)
        val splash = host.show(SplashFragment())
        var impressions = 0
        // Handler 2 stores the display callbacks; action 1 then reports one impression and starts
        // no activity.
        MultiHandler(splash, 2).invoke(com.google.firebase.inappmessaging.FirebaseInAppMessagingDisplayCallbacks { impressions++ })
        MultiActionLambda(splash, 1).invoke(null)
        assertEquals(1, impressions)
        assertNull(app.nextStartedActivity)
        // Consumer 3 restarts the host activity itself.
        MultiConsumer(splash, 3).invoke(null)
        assertEquals(host.activity.componentName, app.nextStartedActivity.component)
        // Mapper 2 starts some activity; only that one was started is checked.
        MultiMapper(splash, 2).invoke(null)
        assertTrue(app.nextStartedActivity != null)

        // Consumer 5 on settings opens the setting screen named by the key, backed by a
        // SettingsStore.
        MultiConsumer(host.show(SettingsFragment()), 5).invoke("notifications")
        assertEquals("notifications", host.arguments.getString("setting"))
        assertTrue((host.screen as SettingsFragment).settingsRepository is SettingsStore)

        val interests = host.show(InterestSettingListFragment())
        // Delivered interests hide the loading view and fill the list, two rows for two names.
        MultiConsumer(interests, 1).invoke(listOf("Sports", "Food"))
        assertEquals(View.GONE, interests.binding().loadingView.visibility)
        assertEquals(2, interests.binding().recyclerView.adapter!!.itemCount)

        val calls = mutableListOf<String>()
        val base = host.show(RecordingScreen())
        base.calls = calls
        // On BaseFragment, consumer 6 calls handleEvent whatever its input, while handler 5 calls
        // handleEnabled only for true.
        MultiConsumer(base, 6).invoke("anything")
        MultiHandler(base, 5).invoke(false)
        MultiHandler(base, 5).invoke(true)
        assertEquals(listOf("event", "enabled"), calls)

        // Factory 4 makes a loading dialog that cannot be cancelled and is dismissed when its
        // fragment is removed.
        val dialog = MultiFactory(base, 4).invoke() as LoadingDialog
        dialog.show()
        assertFalse(shadowOf(dialog).isCancelable)
        host.activity.supportFragmentManager.beginTransaction().remove(base).commitNow()
        assertFalse(dialog.isShowing)
    }

    @Test
    fun smallHelpersOfTheCallbacks() {
        val host = ScreenHost()
        // Factory 1 on the tracker records the article location.
        MultiFactory(host.activity.analyticsTracker, 1).invoke()
        assertEquals("article", host.adLocations.last())
        // Factory 3 on a list returns its size.
        assertEquals(3, MultiFactory(listOf(1, 2, 3), 3).invoke())
        val list = object : AbstractList<Any?>() {
            override val size = 0
            override fun get(index: Int) = null
        }
        // A collection inside itself prints as (this Collection), so toString does not recurse.
        assertEquals("(this Collection)", MultiAction(list, 5).invoke(list))
        val map = object : AbstractMap<Any?, Any?>() {
            override val entries = emptySet<Map.Entry<Any?, Any?>>()
        }
        // Entries print as key=value, and the map itself shows as (this Map) on either side.
        assertEquals("a=1", MultiMapper(map, 9).invoke(java.util.AbstractMap.SimpleEntry("a", 1)))
        assertEquals("(this Map)=(this Map)", MultiMapper(map, 9).invoke(java.util.AbstractMap.SimpleEntry(map, map)))
        var set = 0f
        // The handler reads the state's value 2 and hands it on as a float.
        MultiHandler(androidx.compose.runtime.mutableStateOf(2), 4).invoke(F0.g0_2 { set = it })
        assertEquals(2f, set)
        // Supplier 2 on the compose home screen returns topStories.
        assertEquals("topStories", MultiSupplier(host.show(com.bravevan.myapplication.compose.articles.home.HomeFragment()), 2).invoke())
    }
}

/**
 * Appends the name of each BaseFragment hook as it runs, in order, to a list the test can swap in.
 */
class RecordingScreen : BaseFragment() {
    var calls = mutableListOf<String>()
    override fun handleEvent() { calls += "event" }
    override fun handleEnabled() { calls += "enabled" }
}
