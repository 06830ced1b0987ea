package app.serialization.functions

import kotlinx.serialization.json.j_2
import kotlinx.serialization.json.k_2

object JsonHolder {
    /**
     * A single shared instance, configured once by branch 0 of ConfigFunction.
     */
    val json: j_2 = k_2.a(ConfigFunction(0))
}
