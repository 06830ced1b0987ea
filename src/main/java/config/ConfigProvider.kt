package config

import remoteconfig.RemoteConfig

/**
 * The app's settings that come from remote config.
 */
class ConfigProvider(private val remoteConfig: RemoteConfig = RemoteConfig.getInstance()) {
    fun isErrorReportingEnabled(): Boolean = remoteConfig.getBoolean("enableErrorReporting")

    fun isPageTrackingEnabled(): Boolean = remoteConfig.getBoolean("enablePageTracking")
}
