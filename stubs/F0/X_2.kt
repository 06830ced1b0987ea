// Stands for Compose's Color companion under its shortened name.
package F0

import androidx.compose.ui.graphics.Color

object X_2 {
    val b_4 = Color.Black
}
