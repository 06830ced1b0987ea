package app.serialization.functions

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.k_2

object JsonHolder {
    /**
     * A single shared instance, configured once by branch 0 of ConfigFunction.
     */
    val json: Json = k_2.a(ConfigFunction(0))
}
