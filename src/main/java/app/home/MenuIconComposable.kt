@file:OptIn(InternalComposeApi::class)

package app.home

import F0.X_2
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.unit.dp
import h0.Z_2
import h0.x_2

object MenuIconComposable : (Any?, Any?, Any?) -> Any {
    override fun invoke(o: Any?, o1: Any?, o2: Any?): Any {
        o as RowScope
        val composer = o1 as androidx.compose.runtime.Composer
        val changed = (o2 as Number).toInt()

        // Example: changed 0x10 gives (0x10 and 0x11) == 16, so drawing is skipped only if
        // composer.skipping is true. With 0x11 the result is 17 and the icon is drawn.
        if ((changed and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Build the icon on first use and cache it
            var icon: L0.d_2? = f0.l_2.a
            if (icon == null) {
                // Path coordinates below use this 24 by 24 viewport.
                val builder = L0.d_2.a_2("Filled.Menu", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                val fillBrush = SolidColor(X_2.b_4)

                val pathData = L0.e_2()
                pathData.g(3.0f, 18.0f)
                pathData.d(18.0f)
                pathData.j(-2.0f)
                pathData.e(3.0f, 16.0f)
                pathData.j(2.0f)
                pathData.a()
                pathData.g(3.0f, 13.0f)
                pathData.d(18.0f)
                pathData.j(-2.0f)
                pathData.e(3.0f, 11.0f)
                pathData.j(2.0f)
                pathData.a()
                pathData.g(3.0f, 6.0f)
                pathData.j(2.0f)
                pathData.d(18.0f)
                pathData.e(21.0f, 6.0f)
                pathData.e(3.0f, 6.0f)
                pathData.a()

                L0.d_2.a_2.a(builder, pathData.a, fillBrush)
                icon = builder.b()
                // The icon is stored before use so later calls skip building the path.
                f0.l_2.a = icon
            }

            // The tint follows the current value read from the composer, not a fixed color.
            val tint = composer.consume(x_2.a_5).onSurface
            Z_2.b(icon, "Menu", Modifier.padding(4.dp), tint, composer, 432, 0)
        }

        return Unit
    }
}
