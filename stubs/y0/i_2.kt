// Stands for Compose's Modifier and its companion under their shortened names.
package y0

import androidx.compose.ui.Modifier

class i_2 {
    object a_2 {
        val a: Modifier = Modifier
    }
}
