/*
 * Holds one shared Json built with ConfigFunction(0)'s lenient, unknown-key-tolerant,
 * no-explicit-nulls settings.
 */
package app.serialization.functions

import kotlinx.serialization.json.Json

object JsonHolder {
    val json: Json = Json { ConfigFunction(0)(this) }
}
