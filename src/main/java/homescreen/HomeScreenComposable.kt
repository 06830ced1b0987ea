/*
 * Draws the home page as a Box filling its space, with the semantics pane title "home" so that
 * accessibility services can announce the pane.
 */
package homescreen

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.paneTitle
import androidx.compose.ui.semantics.semantics

/** The home tab's page, in the compiled form that takes the composer. */
object HomeScreenComposable {
    /**
     * The cast lets the composable lambda run directly with the given composer and a changed value
     * of 1; a null modifier falls back to Modifier.
     */
    @Suppress("UNCHECKED_CAST")
    fun Content(modifier: Modifier?, composer: Composer, changed: Int, default: Int) {
        val content: @Composable () -> Unit = {
            Box((modifier ?: Modifier).fillMaxSize().semantics { paneTitle = "home" })
        }
        (content as (Composer, Int) -> Unit)(composer, 1)
    }
}
