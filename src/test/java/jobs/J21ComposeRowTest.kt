/*
 * Hosts one ComposeViewHolder row in the compose rule's activity and binds it. It then checks that
 * the darkMode setting is shown and that tapping its toggle saves true to Prefs.
 */
package jobs

import android.view.LayoutInflater
import androidx.activity.ComponentActivity
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.performClick
import app.analytics2.AnalyticsDispatcher
import app.debug.adapter.Item
import app.embed.ComposeRowBinding
import app.prefs.Prefs
import app.viewholder.ComposeViewHolder
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The compose row of J21; it runs with the Compose tests (pom.xml). */
@RunWith(RobolectricTestRunner::class)
class J21ComposeRowTest {
    /**
     * Order 0 makes this the outer rule, applied before the compose rule and torn down after it.
     */
    @get:Rule(order = 0)
    val activity = ComposeActivityRule()

    @get:Rule(order = 1)
    val rule = createAndroidComposeRule<ComponentActivity>()

    @Test
    fun composeRowShowsEachSettingAndSavesItsSwitch() {
        // The value is seeded false so the single click must flip it to true.
        val prefs = Prefs(rule.activity.getSharedPreferences("reader", 0)).apply { set("darkMode", false) }
        // The holder is inflated and bound on the UI thread, as view work requires.
        rule.runOnUiThread {
            val holder = ComposeViewHolder(ComposeRowBinding.inflate(LayoutInflater.from(rule.activity), null, false), prefs, AnalyticsDispatcher(arrayListOf()))
            rule.activity.setContentView(holder.itemView)
            holder.bind(object : Item {})
        }
        rule.onNodeWithText("darkMode").assertExists()
        rule.onNode(isToggleable()).performClick()
        assertEquals(mapOf("darkMode" to true), prefs.switches())
    }
}
