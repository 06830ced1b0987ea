/*
 * Composable body for a RowScope slot that builds a three-bar ImageVector once with a PathBuilder
 * and caches it in the static field f0.l_2.a. It then passes the vector to Z_2.b with the
 * description "Menu", 4dp padding and the onSurface tint.
 */
@file:OptIn(InternalComposeApi::class)

package app.home

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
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
            var icon: ImageVector? = f0.l_2.a
            if (icon == null) {
                val builder = ImageVector.Builder("Filled.Menu", 24.dp, 24.dp, 24.0f, 24.0f)
                val fillBrush = SolidColor(Color.Black)

                val pathData = PathBuilder()
                // Bar one runs from (3,18) right to (21,18), up to (21,16), back to (3,16) and
                // down to (3,18), giving a 2-unit-high bar that spans y 16 to 18.
                pathData.moveTo(3.0f, 18.0f)
                pathData.horizontalLineToRelative(18.0f)
                pathData.verticalLineToRelative(-2.0f)
                pathData.lineTo(3.0f, 16.0f)
                pathData.verticalLineToRelative(2.0f)
                pathData.close()
                // Bar two repeats the same moves 5 units higher, spanning y 11 to 13.
                pathData.moveTo(3.0f, 13.0f)
                pathData.horizontalLineToRelative(18.0f)
                pathData.verticalLineToRelative(-2.0f)
                pathData.lineTo(3.0f, 11.0f)
                pathData.verticalLineToRelative(2.0f)
                pathData.close()
                // Bar three starts by going down, from (3,6) to (3,8), then across to (21,8), up
                // to (21,6) and back to the start, spanning y 6 to 8.
                pathData.moveTo(3.0f, 6.0f)
                pathData.verticalLineToRelative(2.0f)
                pathData.horizontalLineToRelative(18.0f)
                pathData.lineTo(21.0f, 6.0f)
                pathData.lineTo(3.0f, 6.0f)
                pathData.close()

                // nodes turns the builder's commands into the node list that addPath expects.
                builder.addPath(pathData.nodes, fill = fillBrush)
                icon = builder.build()
                f0.l_2.a = icon
            }

            val tint = composer.consume(x_2.a_5).onSurface
            Z_2.b(icon, "Menu", Modifier.padding(4.dp), tint, composer, 432, 0)
        }

        return Unit
    }
}
