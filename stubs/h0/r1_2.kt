// Stands for Material 3's Text composable in its compiled form, taking the composer.
package h0

import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle

object r1_2 {
    fun b(
        text: String, modifier: Modifier, color: Color, fontSize: Long, fontStyle: Any?, letterSpacing: Long,
        textDecoration: Any?, lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int,
        style: TextStyle?, composer: Composer, changed: Int, changed1: Int, default: Int,
    ) {
        // Only text, modifier, color and style reach Text, and the other arguments and flags are
        // ignored.
        composer.emit { Text(text, modifier, color, style = style ?: LocalTextStyle.current) }
    }
}
