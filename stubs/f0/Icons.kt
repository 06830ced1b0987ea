// Stands for Material icons' shortened getters and icon caches (back arrow, profile, Done, Menu).
package f0

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.AccountCircle
import androidx.compose.ui.graphics.vector.ImageVector

object a_2 {
    fun a(): ImageVector = Icons.Filled.AccountCircle
}

object c_2 {
    fun a(): ImageVector = Icons.AutoMirrored.Filled.ArrowBack
}

object i_2 {
    var a: ImageVector? = null
}

object l_2 {
    var a: ImageVector? = null
}
