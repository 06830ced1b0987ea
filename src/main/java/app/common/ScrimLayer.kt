/*
 * Registers a back handler that is enabled only while visible is true; while it is false, back
 * presses go on to other handlers.
 */
package app.common

import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable

/**
 * While [visible], the layer over the screen takes the back press and closes it through [onClose].
 */
@Composable
fun ScrimLayer(visible: Boolean, onClose: () -> Unit) {
    BackHandler(enabled = visible, onBack = onClose)
}
