/*
 * Composable body for a RowScope slot that builds a check-mark ImageVector once and keeps it in
 * the static field f0.i_2.a. On every composition it passes that vector to Z_2.b with the
 * description "Done", 4dp padding and the onSurface tint.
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
import androidx.compose.ui.graphics.vector.PathNode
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
            var icon: ImageVector? = f0.i_2.a
            if (icon == null) {
                // A 24dp size with a 24-unit viewport maps each path unit to one dp.
                val builder = ImageVector.Builder("Filled.Done", 24.dp, 24.dp, 24.0f, 24.0f)
                val fillBrush = SolidColor(Color.Black)

                val pathData = ArrayList<PathNode>(32)
                // Trace of the path: (9,16.2) to (4.8,12), a relative step to (3.4,13.4), then to
                // (9,19) and (21,7), a relative step to (19.6,5.6), and back to (9,16.2), so the
                // closed outline forms a check stroke.
                pathData.add(PathNode.MoveTo(9.0f, 16.2f))
                pathData.add(PathNode.LineTo(4.8f, 12.0f))
                pathData.add(PathNode.RelativeLineTo(-1.4f, 1.4f))
                pathData.add(PathNode.LineTo(9.0f, 19.0f))
                pathData.add(PathNode.LineTo(21.0f, 7.0f))
                pathData.add(PathNode.RelativeLineTo(-1.4f, -1.4f))
                pathData.add(PathNode.LineTo(9.0f, 16.2f))
                pathData.add(PathNode.Close)

                builder.addPath(pathData, fill = fillBrush)
                icon = builder.build()
                // Storing the result means the path is built only while the field is still null.
                f0.i_2.a = icon
            }

            val tint = composer.consume(x_2.a_5).onSurface
            Z_2.b(icon, "Done", Modifier.padding(4.dp), tint, composer, 432, 0)
        }

        return Unit
    }
}
