/*
 * Exercises the compose NavigationDrawer and TapPointerHandler, and the drawer inside a real
 * NavActivity. The first tests draw one item of each kind with visible held in snapshot state, and
 * each click logs the item and then a close into calls. A tap near the bottom closes the drawer,
 * and clearing visible lets it slide away. The activity test drives the home pager from drawer
 * entries and back, and the last checks that only horizontal drags fire the handler.
 */
package jobs

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.test.click
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.swipeRight
import app.model.ExpandableNavItem
import app.model.NavItem
import app.model.SubNavItem
import app.model.TextNavItem
import app.nav.NavigationDrawer
import app.nav.TapPointerHandler
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onLast
import androidx.navigation.fragment.NavHostFragment
import androidx.viewpager2.widget.ViewPager2
import com.bravevan.myapplication.AdvanceNewsApplication
import com.bravevan.myapplication.R
import com.bravevan.myapplication.ui.navigation.NavActivity
import org.robolectric.Robolectric
import org.robolectric.annotation.Config
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class J24NavigationDrawerTest {
    @get:Rule(order = 0)
    val activity = ComposeActivityRule()

    @get:Rule(order = 1)
    val rule = createComposeRule()

    private val calls = mutableListOf<String>()
    /**
     * Snapshot state, so flipping it after show animates the drawer out.
     */
    private var visible by mutableStateOf(true)
    /**
     * One item of each kind; Sports sits inside Sections and stays hidden until that is expanded.
     */
    private val items: List<NavItem> = listOf(
        TextNavItem("Home", selected = true),
        ExpandableNavItem("Sections", listOf(SubNavItem("Sports"))),
        SubNavItem("Weather"),
    )

    private fun show() = rule.setContent {
        NavigationDrawer(visible, items, onItemClick = { calls += "click $it"; true }, onClose = { calls += "close" })
    }

    @Test
    fun visibleDrawerShowsTheMenuAndAClickSelectsThenCloses() {
        show()
        rule.onNodeWithText("Home").assertExists()
        rule.onNodeWithText("Weather").performClick()
        // Clicks report the item itself, so the expected string is its toString.
        assertEquals(listOf("click ${items[2]}", "close"), calls)
    }

    @Test
    fun expandableItemOpensToItsChildrenAndTurnsItsArrow() {
        show()
        rule.onNodeWithText("Sports").assertDoesNotExist()
        rule.onNodeWithContentDescription("Expand").assertExists()
        rule.onNodeWithText("Sections").performClick()
        // Expanding flips the arrow's description from Expand to Collapse.
        rule.onNodeWithContentDescription("Collapse").assertExists()
        rule.onNodeWithText("Sports").performClick()
        assertEquals(listOf("click SubNavItem(label=Sports, selected=false)", "close"), calls)
    }

    @Test
    fun aTapOnTheDrawerClosesItAndHiddenItLeavesOnceSlidOut() {
        show()
        // Clicks 10 pixels above the bottom centre, away from the items, which only closes the
        // drawer.
        rule.onRoot().performTouchInput { click(bottomCenter.copy(y = bottom - 10f)) }
        assertEquals(listOf("close"), calls)
        visible = false
        // Advance the clock a second so the exit finishes before checking the drawer has left the
        // tree.
        rule.mainClock.advanceTimeBy(1000)
        rule.onNodeWithText("Home").assertDoesNotExist()
    }

    @Test
    @Config(application = AdvanceNewsApplication::class)
    fun navActivityMenuOpensTheDrawerAndItsLatestNewsTurnsThePagerBothWays() {
        val activity = Robolectric.buildActivity(NavActivity::class.java).setup().get()
        val home = (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_container) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment!!
        val pager = home.requireView() as ViewPager2
        rule.onNodeWithContentDescription("Menu").performClick()
        // onLast picks the last node with each title, as the same text can appear more than once
        // on screen.
        for (title in listOf("Top Stories", "Puzzles", "Read It Later", "Custom Alert")) rule.onAllNodesWithText(title).onLast().assertExists()
        // Latest News moves the pager to page 1, sets the view model's tab and closes the drawer.
        rule.onAllNodesWithText("Latest News").onLast().performClick()
        rule.waitForIdle()
        assertEquals(1, pager.currentItem)
        assertEquals(1, activity.viewModel().selectedTab.value)
        assertFalse(activity.isDrawerOpen.value)
        // Let the drawer finish closing before the next click.
        rule.mainClock.advanceTimeBy(1000)
        rule.onNodeWithText("Top Stories").performClick()
        assertEquals(0, pager.currentItem)
        // Moving the pager directly, without animation, also updates the view model's tab, so the
        // sync runs both ways.
        pager.setCurrentItem(1, false)
        assertEquals(1, activity.viewModel().selectedTab.value)
    }

    @Test
    fun tapPointerHandlerFiresOnHorizontalDragsOnly() {
        var taps = 0
        rule.setContent {
            // The area fills the screen so both gestures land on it.
            Box(Modifier.fillMaxSize().testTag("area").pointerInput(Unit, TapPointerHandler { taps++ }))
        }
        rule.onNodeWithTag("area").performTouchInput { click(center) }
        // A plain tap has no horizontal drag, so the counter stays at zero.
        assertEquals(0, taps)
        rule.onNodeWithTag("area").performTouchInput { swipeRight() }
        // A swipe sends several move events, so the handler fires more than once.
        assertTrue(taps > 1)
    }
}
