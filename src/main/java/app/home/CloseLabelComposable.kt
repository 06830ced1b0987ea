/*
 * Composable body for a RowScope slot that passes the text "Close" to r1_2.b with 20dp horizontal
 * padding, 4dp vertical padding and the onSurface color, leaving the other style arguments at
 * zero, false or null.
 */
@file:OptIn(InternalComposeApi::class)

package app.home

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import h0.r1_2
import h0.x_2

object CloseLabelComposable : (Any?, Any?, Any?) -> Any {
    override fun invoke(o: Any?, o1: Any?, o2: Any?): Any {
        o as RowScope
        val composer = o1 as androidx.compose.runtime.Composer
        val changed = (o2 as Number).toInt()

        // Bit 0 must be clear and bit 4 set before skipping is possible; for example, changed 0x12
        // masks to 0x10 and may skip.
        if ((changed and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val color = composer.consume(x_2.a_5).onSurface
            r1_2.b(
                "Close", Modifier.padding(horizontal = 20.dp, vertical = 4.dp), color, 0L, null, 0L, null, 0L, 0,
                false, 0, 0, null, composer, 54, 0, 131064
            )
        }
        return Unit
    }
}
