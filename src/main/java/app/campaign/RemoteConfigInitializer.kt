/*
 * Configures remote config at startup. It applies settings with a zero minimum fetch interval,
 * loads in-app defaults, starts a fetch followed by activation, and registers an update listener.
 * Settings are applied through a callable on the client's executor, and defaults go into the
 * defaults cache. The fetch chain feeds ActivationContinuation through onSuccessTask, so
 * activation follows a successful fetch. The update listener is added while holding the registry's
 * lock.
 */
package app.campaign

import android.util.Log
import app.core.MultiCallback
import app.core.NoOpCallback
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler
import com.google.firebase.remoteconfig.internal.b
import configentry.RemoteConfig
import configs.ConfigCallable
import configs.ConfigSettings
import configs.RemoteConfigClient
import continuations.VoidContinuation
import execution.DirectExecutor
import fetching.FetchContinuation
import org.json.JSONException
import org.json.JSONObject
import remotedefaults.ConfigProvider
import remotedefaults.ConfigUpdateListener
import startup.StartupTask
import tasks.PendingResult
import tasks.PendingResults
import tasks.continueWithTask
import tasks.onSuccessTask
import wrappers.ActivationContinuation

class RemoteConfigInitializer : StartupTask {
    override fun run() {
        val remoteConfig: RemoteConfigClient = RemoteConfig.instance()

        val settingsBuilder = ConfigSettings.Builder()
        settingsBuilder.minimumFetchIntervalInSeconds = ConfigFetchHandler.i
        // Only this later assignment counts, so the settings carry an interval of 0 seconds.
        settingsBuilder.minimumFetchIntervalInSeconds = 0L
        val settings = ConfigSettings(settingsBuilder)

        PendingResults.call(remoteConfig.executor, ConfigCallable(0, remoteConfig, settings))

        val defaultConfig = ConfigProvider.defaults
        val convertedConfig = HashMap<String, String>()
        // Byte-array values become text through Kotlin's String(bytes), which decodes UTF-8;
        // everything else uses toString(). Every default therefore reaches the JSON object as a
        // string.
        defaultConfig.entries.forEach { entry ->
            val value = entry.value
            if (value is ByteArray) {
                convertedConfig.put(entry.key, String(value))
            } else {
                convertedConfig.put(entry.key, value.toString())
            }
        }

        // If conversion throws JSONException, the error is logged and defaults stays null, so the
        // defaults cache is left untouched.
        val defaults: b? =
            try {
                val builder = b.c()
                builder.a = JSONObject(convertedConfig)
                builder.a()
            } catch (e: JSONException) {
                Log.e("FirebaseRemoteConfig", "The provided defaults map could not be processed.", e)
                PendingResults.forResult(null)
                null
            }

        if (defaults != null) {
            // The defaults write is chained asynchronously; nothing here waits for it before the
            // fetch starts.
            remoteConfig.defaultsCache.put(defaults).onSuccessTask(DirectExecutor.INSTANCE, VoidContinuation(1))
        }

        // Read with key minimum_fetch_interval_in_seconds, falling back to ConfigFetchHandler.i
        // when no value is stored.
        val minimumFetchIntervalInSeconds: Long =
            remoteConfig.fetchHandler.g
                .a.getLong(
                    "minimum_fetch_interval_in_seconds",
                    ConfigFetchHandler.i,
                )

        val customHeaders: Map<String, String> = remoteConfig.fetchHandler.h
        // Copied, so adding the fetch-type header leaves the handler's own header map unchanged.
        val headers: HashMap<String, String> = HashMap(customHeaders)
        // The header value is the BASE fetch type's value followed by "/1".
        headers.put("X-Firebase-RC-Fetch-Type", ConfigFetchHandler.FetchType.BASE.value + "/1")

        // FetchContinuation receives the interval and headers once the preceding task completes.
        // The trailing NoOpCallback step is chained with onSuccessTask.
        val fetchTask: PendingResult =
            remoteConfig.fetchHandler.e
                .b()
                .continueWithTask(
                    remoteConfig.fetchHandler.c, // Executor
                    FetchContinuation(
                        remoteConfig.fetchHandler,
                        minimumFetchIntervalInSeconds,
                        headers,
                    ),
                ).onSuccessTask(DirectExecutor.INSTANCE, NoOpCallback())

        // Activation is chained with onSuccessTask, so it runs on the client's executor after the
        // fetch chain succeeds.
        val newActivatedTask =
            fetchTask
                .onSuccessTask(
                    remoteConfig.executor,
                    ActivationContinuation(remoteConfig),
                )
        // MultiCallback(4) is attached as the complete listener of the activation task.
        newActivatedTask.addCompleteListener(MultiCallback(4))

        with(RemoteConfig.instance()) {
            val updateListener = ConfigUpdateListener()
            val registry = listenerRegistry
            // The add and the refresh share one lock on the registry, so no other code
            // synchronized on it runs between them. A fresh listener is added on each run.
            synchronized(registry) {
                @Suppress("UNCHECKED_CAST")
                (registry.listeners as LinkedHashSet<ConfigUpdateListener>).add(updateListener)
                registry.refresh()
            }
        }
    }
}
