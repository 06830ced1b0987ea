/*
 * Composable body for a RowScope slot that passes the vector from f0.a_2.a() to Z_2.b with the
 * description "Profile", 4dp padding and the onSurface tint.
 */
@file:OptIn(InternalComposeApi::class)

package app.home

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import h0.Z_2
import h0.x_2

object ProfileLabelComposable : (Any?, Any?, Any?) -> Any {
    override fun invoke(o: Any?, o1: Any?, o2: Any?): Any {
        o as RowScope
        val composer = o1 as androidx.compose.runtime.Composer
        val changed = (o2 as Number).toInt()

        // The body is skipped only when the masked bits equal 16 and composer.skipping returns true.
        if ((changed and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // The vector comes from f0.a_2 rather than the f0.c_2 source shared by the Back and
            // Done labels.
            val imageVector = f0.a_2.a()
            val tint = composer.consume(x_2.a_5).onSurface

            Z_2.b(imageVector, "Profile", Modifier.padding(4.dp), tint, composer, 432, 0)
        }
        return Unit
    }
}
