/*
 * Draws a section's latest news page as a Box filling its space, with the pane title set to title,
 * or to section when title is null.
 */
package news

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.paneTitle
import androidx.compose.ui.semantics.semantics

/** The page of a section's latest news, in the compiled form that takes the composer. */
object LatestNewsComposable {
    /**
     * A null modifier falls back to Modifier; the lambda runs directly with the given composer and
     * a changed value of 1.
     */
    @Suppress("UNCHECKED_CAST")
    fun Content(modifier: Modifier?, section: String, title: String?, composer: Composer, changed: Int, default: Int) {
        val content: @Composable () -> Unit = {
            Box((modifier ?: Modifier).fillMaxSize().semantics { paneTitle = title ?: section })
        }
        (content as (Composer, Int) -> Unit)(composer, 1)
    }
}
