/*
 * Composable body with no receiver scope that passes the constructor's text to r1_2.b. It pads the
 * text 16dp horizontally and 8dp vertically and uses the onSurface color and labelLarge style read
 * from the composer.
 */
@file:OptIn(InternalComposeApi::class)

package app.home

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import h0.r1_2
import h0.w1_2
import h0.x_2

/**
 * Unlike the singleton objects here, each instance carries its own text, and the lambda takes only
 * the composer and the flags.
 */
class TitleTextComposable(val text: String) : (Any?, Any?) -> Any {
    override fun invoke(o: Any?, o1: Any?): Any {
        val composer = o as androidx.compose.runtime.Composer

        // Example: o1 = 2 gives (2 and 3) == 2, so drawing is skipped if composer.skipping is true,
        // while o1 = 3 always draws.
        if (((o1 as Number).toInt() and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp)
            val color = composer.consume(x_2.a_5).onSurface
            val style: TextStyle = composer.consume(w1_2.a_5).labelLarge
            r1_2.b(text, modifier, color, 0L, null, 0L, null, 0L, 0, false, 0, 0, style, composer, 48, 0, 65528)
        }
        return Unit
    }
}
