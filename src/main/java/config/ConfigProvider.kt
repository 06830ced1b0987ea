package config

/**
 * The app's remote config settings. defaults holds the values registered as remote config defaults.
 */
class ConfigProvider {
    companion object {
        val defaults: MutableMap<String, Any> = LinkedHashMap()
    }
}
