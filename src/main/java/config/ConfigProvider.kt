/*
 * Reads remote config: two feature flags by key, and a map of every activated key. defaults is a
 * single insertion-ordered map shared by all instances.
 */
package config

import com.google.firebase.remoteconfig.internal.b
import remoteconfig.ConfigValue
import remoteconfig.RemoteConfig

/**
 * The app's remote config settings. defaults holds the values registered as remote config defaults.
 */
class ConfigProvider(
    private val remoteConfig: RemoteConfig = RemoteConfig.getInstance()
) {
    fun isErrorReportingEnabled(): Boolean = remoteConfig.getBoolean("enableErrorReporting")

    fun isPageTrackingEnabled(): Boolean = remoteConfig.getBoolean("enablePageTracking")

    fun getAll(): Map<String, ConfigValue> {
        // When no activated configs are present, returns an empty map.
        val active = (remoteConfig.activatedCache.b().result as b?)?.configs ?: return emptyMap()
        // Every key maps to a ConfigValue of its string form, so a stored boolean true becomes
        // "true".
        return active.keys().asSequence().associateWith { ConfigValue(active.optString(it)) }
    }

    companion object {
        val defaults: MutableMap<String, Any> = LinkedHashMap()
    }
}
