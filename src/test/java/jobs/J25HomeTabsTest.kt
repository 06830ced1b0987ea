/*
 * Draws HomeTabs' composable lambdas directly, passing the current composer and 0 by hand, and
 * checks what each one draws. The pager test lays out three fixed-width pages and reads back pane
 * titles to learn which pages draw content. The second test draws every icon and label lambda in
 * one row with a title text and finds each by description or text.
 */
package jobs

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PageSize
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.unit.dp
import app.home.HomeTabs
import app.home.TitleTextComposable
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class J25HomeTabsTest {
    @get:Rule(order = 0)
    val activity = ComposeActivityRule()

    @get:Rule(order = 1)
    val rule = createComposeRule()

    @Test
    fun pagerContentDrawsHomeThenLatestNewsThenNothing() {
        rule.setContent {
            // Pages are 20 dp wide so all three fit and compose at once.
            HorizontalPager(
                rememberPagerState { 3 }, pageSize = PageSize.Fixed(20.dp),
            ) { page -> HomeTabs.pagerContentItem.invoke(this, page, currentComposer, 0) }
        }
        // Only pages that set a pane title are counted; page 2 draws nothing, leaving two titles.
        val panes = rule.onAllNodes(SemanticsMatcher.keyIsDefined(SemanticsProperties.PaneTitle))
            .fetchSemanticsNodes().map { it.config[SemanticsProperties.PaneTitle] }
        assertEquals(listOf("home", "latestNews"), panes)
    }

    @Test
    fun iconAndLabelLambdasDrawWithTheirDescriptions() {
        rule.setContent {
            Row {
                for (lambda in listOf(HomeTabs.menuIcon, HomeTabs.doneIcon, HomeTabs.doneLabel,
                        HomeTabs.backLabel, HomeTabs.closeLabel, HomeTabs.profileLabel)) {
                    lambda.invoke(this, currentComposer, 0)
                }
                TitleTextComposable("Latest").invoke(currentComposer, 0)
            }
        }
        rule.onNodeWithContentDescription("Menu").assertExists()
        // doneIcon and doneLabel both carry the Done description, so two nodes match.
        assertEquals(2, rule.onAllNodesWithContentDescription("Done").fetchSemanticsNodes().size)
        rule.onNodeWithContentDescription("Back").assertExists()
        // Close is found by its text, not by a description.
        rule.onNodeWithText("Close").assertExists()
        rule.onNodeWithContentDescription("Profile").assertExists()
        rule.onNodeWithText("Latest").assertExists()
    }
}
