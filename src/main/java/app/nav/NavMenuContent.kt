/*
 * Shows the navigation menu full screen inside the system bar insets, and wraps clicks so that
 * each selection runs the dismiss callback afterwards.
 */
package app.nav

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.model.NavItem

class NavMenuContent(
    val items : List<NavItem>,
    val onItemClick : (NavItem) -> Boolean,
    val onDismiss : () -> Unit
) {
    @Composable
    fun Content() {
        Box(modifier = Modifier.fillMaxSize().systemBarsPadding()) {
            // Keying remember on both lambdas keeps one handler across recompositions and builds a
            // new one when either callback changes.
            NavigationMenu(items, remember(onItemClick, onDismiss) { ItemClickHandler(onDismiss, onItemClick) })
        }
    }
}
