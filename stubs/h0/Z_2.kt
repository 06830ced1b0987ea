// Stands for Material 3's Icon composable in its compiled form, taking the composer.
package h0

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector

object Z_2 {
    fun b(icon: ImageVector, contentDescription: String?, modifier: Modifier, tint: Color, composer: Composer, changed: Int, default: Int) {
        // changed and default are ignored, while the compiled Icon uses default to apply defaulted
        // arguments.
        composer.emit { Icon(icon, contentDescription, modifier, tint) }
    }
}

// Runs composable content in the composition that the given composer is building.
@Suppress("UNCHECKED_CAST")
internal fun Composer.emit(content: @Composable () -> Unit) {
    (content as (Composer, Int) -> Unit)(this, 1)
}
