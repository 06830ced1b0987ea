// Stands for Compose's ImageVector and its Builder under their shortened names.
package L0

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp

class d_2(val vector: ImageVector) {

    class a_2(
        name: String, defaultWidth: Float, defaultHeight: Float, viewportWidth: Float, viewportHeight: Float,
        tintColor: Long, tintBlendMode: Int, autoMirror: Boolean, default: Int,
    ) {
        private val builder = ImageVector.Builder(name, defaultWidth.dp, defaultHeight.dp, viewportWidth, viewportHeight)

        fun b(): d_2 = d_2(builder.build())

        companion object {
            fun a(builder: a_2, pathData: List<g_2>, fill: Brush?) {
                builder.builder.addPath(pathData.map { it.node }, fill = fill)
            }
        }
    }
}
