// Stands for Compose's padding modifiers in their compiled form, taking dp as numbers.
package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object e_2 {
    fun e(modifier: Modifier, all: Int): Modifier = modifier.padding(all.dp)

    fun f(modifier: Modifier, horizontal: Int, vertical: Int): Modifier =
        modifier.padding(horizontal = horizontal.dp, vertical = vertical.dp)
}
