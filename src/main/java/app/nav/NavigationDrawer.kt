/*
 * Draws a navigation drawer that slides in from the left over a dimming layer, driven by the
 * visible flag. Two floats animate together over 300 ms: the drawer's horizontal offset, from
 * minus its width up to 0, and the dim alpha, from 0 up to 0.5. The drawer stays composed until
 * the offset has fully returned off screen, so closing plays out before it leaves the composition.
 * Taps on the dim layer or the drawer surface call onClose, and the item list is delegated to
 * NavMenuContent.
 */
package app.nav

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import app.common.ScrimLayer
import app.model.NavItem

@Composable
fun NavigationDrawer(
    visible: Boolean,
    navItems: List<NavItem>,
    onItemClick: (NavItem) -> Boolean,
    onClose: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val density = LocalDensity.current
    // The fixed 400 dp width is turned into pixels for the current density; at a density of 2.0
    // this gives 800f.
    val drawerWidthPx = with(density) { 400.dp.toPx() }
    // The target is 0 when visible and -drawerWidthPx when hidden, so at 800 px the drawer
    // animates between -800 (fully off the left edge) and 0.
    val slideOffset by
        animateFloatAsState(
            targetValue = if (visible) 0f else -drawerWidthPx,
            animationSpec = tween(300),
            label = "drawer_slide"
        )
    val scrimOpacity by
        androidx.compose.animation.core.animateFloatAsState(
            targetValue = if (visible) 0.5f else 0f,
            animationSpec = tween(300),
            label = "scrim_opacity"
        )

    ScrimLayer(visible = visible, onClose = { onClose() })

    // Keep the drawer composed while it is still sliding out.
    if (visible || slideOffset > -drawerWidthPx) {
        // Later children draw on top, so the dim box sits under the drawer surface.
        Box(modifier = Modifier.fillMaxSize()) {
            // Full-screen black layer whose alpha follows scrimOpacity, so it fades to 0 while the
            // drawer slides out, and any click on it closes the drawer.
            Box(
                modifier =
                    Modifier.fillMaxSize()
                        .background(Color.Black.copy(alpha = scrimOpacity))
                        .clickable { onClose() }
            )
            // graphicsLayer shifts the surface only when drawing, so each animation frame moves it
            // without a new layout pass.
            Surface(
                modifier =
                    Modifier.fillMaxSize()
                        .graphicsLayer { translationX = slideOffset }
                        .pointerInput(Unit) { detectTapGestures(onTap = { onClose() }) },
                shadowElevation = 8.dp,
                color = MaterialTheme.colorScheme.surface
            ) {
                // onClose is passed as onDismiss, and Content() emits the menu inside the surface.
                NavMenuContent(items = navItems, onItemClick = onItemClick, onDismiss = onClose).Content()
            }
        }
    }
}
