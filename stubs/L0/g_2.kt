// Stands for Compose's PathNode and the kinds the icons name, under their shortened names.
package L0

import androidx.compose.ui.graphics.vector.PathNode

open class g_2(val node: PathNode) {
    class f_2(x: Float, y: Float) : g_2(PathNode.MoveTo(x, y))

    class e_2(x: Float, y: Float) : g_2(PathNode.LineTo(x, y))

    class m(dx: Float, dy: Float) : g_2(PathNode.RelativeLineTo(dx, dy))

    class b private constructor() : g_2(PathNode.Close) {
        companion object {
            val c = b()
        }
    }
}
