package config

import remoteconfig.ConfigValue

/**
 * The app's remote config settings, by key. defaults holds the values registered as remote config
 * defaults.
 */
class ConfigProvider(private val values: Map<String, ConfigValue> = emptyMap()) {
    fun getAll(): Map<String, ConfigValue> = values

    companion object {
        val defaults: MutableMap<String, Any> = LinkedHashMap()
    }
}
