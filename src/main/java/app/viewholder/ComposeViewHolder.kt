/*
 * Embeds a Compose preferences screen in a RecyclerView row by placing PrefsContent, built from
 * prefs and analytics, inside MaterialTheme.
 */
package app.viewholder

import androidx.compose.material3.MaterialTheme
import androidx.compose.ui.platform.ComposeView
import app.analytics2.AnalyticsDispatcher
import app.debug.adapter.Item
import app.embed.ComposeRowBinding
import app.prefs.Prefs
import app.prefscreen.PrefsContent

class ComposeViewHolder(
    val binding: ComposeRowBinding,
    val prefs: Prefs,
    val analytics: AnalyticsDispatcher
) : BaseViewHolder(binding.root as ComposeView) {

    /**
     * The item is not read; each bind calls setContent again and replaces the view's composition
     * with the same content.
     */
    override fun bind(item: Item) {
        val composeView = binding.composeView as ComposeView

        composeView.setContent {
            MaterialTheme {
                PrefsContent(prefs, analytics)
            }
        }
    }
}
