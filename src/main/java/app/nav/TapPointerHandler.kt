package app.nav

import androidx.compose.foundation.gestures.detectHorizontalDragGestures
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope

class TapPointerHandler(
    private val onDrag: () -> Unit,
) : PointerInputEventHandler {
    /**
     * Despite the class name, onDrag fires on every horizontal drag step and again at drag end.
     * A tap that doesn't pass touch slop never fires it.
     */
    override suspend fun PointerInputScope.invoke() {
        detectHorizontalDragGestures(
            onDragEnd = { onDrag() },
            onHorizontalDrag = { _, _ -> onDrag() }
        )
    }
}
