package config

import remoteconfig.RemoteConfig

/**
 * The app's remote config settings. defaults holds the values registered as remote config defaults.
 */
class ConfigProvider(private val remoteConfig: RemoteConfig = RemoteConfig.getInstance()) {
    fun isErrorReportingEnabled(): Boolean = remoteConfig.getBoolean("enableErrorReporting")

    fun isPageTrackingEnabled(): Boolean = remoteConfig.getBoolean("enablePageTracking")

    companion object {
        val defaults: MutableMap<String, Any> = LinkedHashMap()
    }
}
