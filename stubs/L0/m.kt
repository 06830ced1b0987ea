// Stands for Compose's PathFillType companion under its shortened name.
package L0

import androidx.compose.ui.graphics.PathFillType

object m {
    val a = PathFillType.NonZero
}
