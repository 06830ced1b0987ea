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

object DoneIconComposable : (Any?, Any?, Any?) -> Any {
    override fun invoke(o: Any?, o1: Any?, o2: Any?): Any {
        o as RowScope
        val composer = o1 as androidx.compose.runtime.Composer
        val changed = (o2 as Number).toInt()

        // Drawing is skipped only when the masked bits equal 16 and composer.skipping is true.
        if ((changed and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Build the icon on first use and cache it
            var icon: L0.d_2? = f0.i_2.a
            if (icon == null) {
                val builder = L0.d_2.a_2("Filled.Done", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                val fillBrush = SolidColor(X_2.b_4)

                // A capacity of 32 leaves room beyond the eight entries added.
                val pathData = ArrayList<L0.g_2>(32)
                pathData.add(L0.g_2.f_2(9.0f, 16.2f))
                pathData.add(L0.g_2.e_2(4.8f, 12.0f))
                pathData.add(L0.g_2.m(-1.4f, 1.4f))
                pathData.add(L0.g_2.e_2(9.0f, 19.0f))
                pathData.add(L0.g_2.e_2(21.0f, 7.0f))
                pathData.add(L0.g_2.m(-1.4f, -1.4f))
                pathData.add(L0.g_2.e_2(9.0f, 16.2f))
                // This final entry closes the path that started at 9.0, 16.2.
                pathData.add(L0.g_2.b.c)

                L0.d_2.a_2.a(builder, pathData, fillBrush)
                icon = builder.b()
                f0.i_2.a = icon
            }

            val tint = composer.consume(x_2.a_5).onSurface
            Z_2.b(icon, "Done", Modifier.padding(4.dp), tint, composer, 432, 0)
        }

        return Unit
    }
}
