/*
 * Checks how the compose Toolbar picks its leading button, tabs, title and trailing actions for
 * each mode, recording every callback into calls. The activity rule wraps the compose rule. mode
 * is snapshot state, so setting it after show recomposes the toolbar already on screen, with fixed
 * tabs Top and Latest.
 */
package jobs

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import app.home.Toolbar
import com.bravevan.myapplication.ui.navigation.ToolbarModes
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class J23ToolbarTest {
    /**
     * Order 0 makes this rule wrap the compose rule, so it is in place before content is set.
     */
    @get:Rule(order = 0)
    val activity = ComposeActivityRule()

    @get:Rule(order = 1)
    val rule = createComposeRule()

    private val calls = mutableListOf<String>()
    /**
     * Snapshot state, so assignments after show recompose the toolbar.
     */
    private var mode by mutableStateOf(ToolbarModes.MENU)

    private fun show(title: String? = "Title") = rule.setContent {
        Toolbar(
            items = listOf("Top", "Latest"), selectedIndex = 0, onSelect = { calls += "select $it" },
            onMenuClick = { calls += "menu" }, onBackClick = { calls += "back" },
            onProfileClick = { calls += "profile" }, mode = mode,
            onBookmarkClick = { calls += "bookmark" }, onShareClick = { calls += "share" }, title = title,
        )
    }

    @Test
    fun menuModeShowsTabsBetweenMenuAndProfile() {
        show()
        rule.onNodeWithContentDescription("Menu").assertExists()
        rule.onNodeWithContentDescription("Profile").assertExists()
        // Menu mode shows the tabs in place of the title.
        rule.onNodeWithText("Title").assertDoesNotExist()
        // Clicking the second tab reports index 1.
        rule.onNodeWithText("Latest").performClick()
        rule.onNodeWithContentDescription("Menu").performClick()
        rule.onNodeWithContentDescription("Profile").performClick()
        assertEquals(listOf("select 1", "menu", "profile"), calls)
    }

    @Test
    fun eachModePicksItsLeadingButtonAndTitleRule() {
        show()
        // NO_TABS keeps the menu button but swaps the tabs for the title.
        mode = ToolbarModes.NO_TABS
        rule.onNodeWithText("Title").assertExists()
        rule.onNodeWithText("Top").assertDoesNotExist()
        rule.onNodeWithContentDescription("Menu").assertExists()
        // DONE and BACK both call onBackClick, hence two back entries; DONE also drops the profile
        // button.
        mode = ToolbarModes.DONE
        rule.onNodeWithContentDescription("Done").performClick()
        rule.onNodeWithText("Title").assertExists()
        rule.onNodeWithContentDescription("Profile").assertDoesNotExist()
        mode = ToolbarModes.BACK
        rule.onNodeWithContentDescription("Back").performClick()
        rule.onNodeWithText("Title").assertExists()
        assertEquals(listOf("back", "back"), calls)
    }

    @Test
    fun actionsModeHidesTheTitleAndCallsEachAction() {
        // The mode is set before show; ACTIONS leads with Close, which also calls onBackClick.
        mode = ToolbarModes.ACTIONS
        show()
        rule.onNodeWithContentDescription("Close").performClick()
        rule.onNodeWithText("Title").assertDoesNotExist()
        rule.onNodeWithContentDescription("Bookmark").performClick()
        rule.onNodeWithContentDescription("Share").performClick()
        rule.onNodeWithContentDescription("Profile").performClick()
        assertEquals(listOf("back", "bookmark", "share", "profile"), calls)
    }
}
