package config

import remoteconfig.ConfigValue
import remoteconfig.RemoteConfig

/**
 * The app's remote config settings. defaults holds the values registered as remote config defaults.
 */
class ConfigProvider(
    private val remoteConfig: RemoteConfig = RemoteConfig.getInstance(),
    private val values: Map<String, ConfigValue> = emptyMap()
) {
    fun isErrorReportingEnabled(): Boolean = remoteConfig.getBoolean("enableErrorReporting")

    fun isPageTrackingEnabled(): Boolean = remoteConfig.getBoolean("enablePageTracking")

    fun getAll(): Map<String, ConfigValue> = values

    companion object {
        val defaults: MutableMap<String, Any> = LinkedHashMap()
    }
}
