// Stands for Compose's PathBuilder under its shortened name.
package L0

import androidx.compose.ui.graphics.vector.PathNode

class e_2 {
    val a = ArrayList<g_2>(32)

    fun g(x: Float, y: Float) = apply { a.add(g_2.f_2(x, y)) }

    fun e(x: Float, y: Float) = apply { a.add(g_2.e_2(x, y)) }

    fun d(dx: Float) = apply { a.add(g_2(PathNode.RelativeHorizontalTo(dx))) }

    fun j(dy: Float) = apply { a.add(g_2(PathNode.RelativeVerticalTo(dy))) }

    fun a() = apply { a.add(g_2.b.c) }
}
