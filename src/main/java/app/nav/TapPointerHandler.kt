package app.nav

import androidx.compose.foundation.gestures.detectHorizontalDragGestures
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope

class TapPointerHandler(
    private val onTap: () -> Unit,
) : PointerInputEventHandler {
    /**
     * Despite the name, onTap fires on every horizontal drag step and again at drag end. A tap
     * that doesn't pass touch slop never fires it.
     */
    override suspend fun PointerInputScope.invoke() {
        detectHorizontalDragGestures(
            onDragEnd = { onTap() },
            onHorizontalDrag = { _, _ -> onTap() }
        )
    }
}
