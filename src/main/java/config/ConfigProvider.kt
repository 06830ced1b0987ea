package config

import remoteconfig.ConfigValue

/**
 * The app's remote config settings, by key.
 */
class ConfigProvider(private val values: Map<String, ConfigValue> = emptyMap()) {
    fun getAll(): Map<String, ConfigValue> = values
}
