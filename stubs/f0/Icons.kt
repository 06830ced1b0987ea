// Stands for Material icons' shortened getters and icon caches (back arrow, profile, Done, Menu).
package f0

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.AccountCircle
import L0.d_2

object a_2 {
    fun a(): d_2 = d_2(Icons.Filled.AccountCircle)
}

object c_2 {
    fun a(): d_2 = d_2(Icons.AutoMirrored.Filled.ArrowBack)
}

object i_2 {
    var a: d_2? = null
}

object l_2 {
    var a: d_2? = null
}
