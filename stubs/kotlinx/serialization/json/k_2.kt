// Stand-in for kotlinx.serialization's Json { } builder function under its shortened name.
package kotlinx.serialization.json

import kotlinx.serialization.ExperimentalSerializationApi

object k_2 {
    @OptIn(ExperimentalSerializationApi::class)
    @JvmStatic
    fun a(builderAction: (b) -> Any?): Json {
        val flags = b().also { builderAction(it) }
        return Json {
            encodeDefaults = flags.a
            explicitNulls = flags.b
            ignoreUnknownKeys = flags.c
            isLenient = flags.d
        }
    }
}
