/*
 * Initializes one global Parse.ly tracker client and records pageview events for URLs. reset must
 * run once before reportMessage, and running it again throws. reportMessage does nothing unless
 * the remote flag is enabled. When it is, it needs the client and builds an event map with url,
 * site id, action, a fresh pvid and a data map of timestamp and device fields. It then queues the
 * event on the event queue's coroutine scope.
 */
package app.analytics

import config.ConfigProvider

import remoteconfig.RemoteConfig

import subscription.SubscriptionRepository

import app.analytics2.ErrorReporter
import app.injection.AppBaseApplication

import android.os.Build
import android.provider.Settings
import android.util.Log

import java.util.Calendar
import java.util.TimeZone
import java.util.UUID

import kotlin.time.DurationUnit
import kotlin.time.toDuration

import kotlinx.coroutines.launch

import parsely.AlreadyInitializedException
import parsely.Logger
import parsely.NotInitializedException
import parsely.Tracker
import parsely.TrackerClient

class ParselyPageViewTracker(
  @JvmField val context: AppBaseApplication?, configProvider: ConfigProvider?, subscriptionRepository: SubscriptionRepository?
) : ErrorReporter
{
  override fun reset()
  {
    // The global instance is checked, not anything on this object, so a second reset from any
    // tracker throws.
    if (Tracker.instance != null) {
      throw AlreadyInitializedException("Parse.ly SDK has been already initialized. Reinitialization is not supported.")
    }
    Tracker.instance = TrackerClient(context)
  }

  override fun reportMessage(url: String?) {
    if (RemoteConfig.getInstance().isEnabled("enableParselyAnalyticsAndroid")) {
      // The client check comes before URL validation, so with the flag on and no client even a
      // blank URL throws.
      val client = Tracker.instance
          ?: throw NotInitializedException("Parse.ly client has not been initialized. Call ParselyTracker#init before using the SDK.")

        // Validate
        if (url.isNullOrBlank()) {
          Log.e("Parsely", "url cannot be empty", null)
          return
        }

        // Build the pageview event and queue it.
        val pvid = UUID.randomUUID().toString()
        val eventBuilder = client.eventBuilder
        Logger.log("buildEvent called for pageview/$url")
        val event = HashMap<String, Any>()
        event["url"] = url
        event["urlref"] = ""
        event["idsite"] = "news-site.example"
        event["action"] = "pageview"
        val data = HashMap<String, Any>()
        val deviceInfo = eventBuilder.deviceInfo
        val deviceData = HashMap<String, String>()
        val adKey = deviceInfo.adKeyStore.value as String?
        val androidIdProvider = deviceInfo.androidIdProvider
        var androidId: String? = null
        try {
          androidId = Settings.Secure.getString(androidIdProvider.context.applicationContext.contentResolver, Settings.Secure.ANDROID_ID)
        } catch (e: Exception) {
          // No Android ID available; the empty fallback below is used
        }
        Logger.log("Android ID: $androidId")
        Logger.log("adkey is: $adKey, uuid is $androidId")
        var siteUuid = ""
        // The ad key wins when present; otherwise the Android ID is used, and if both are null the
        // uuid stays empty.
        if (adKey != null) {
          siteUuid = adKey
        } else {
          Logger.log("falling back to device uuid")
          if (androidId != null) {
            siteUuid = androidId
          }
        }
        deviceData["parsely_site_uuid"] = siteUuid
        deviceData["manufacturer"] = Build.MANUFACTURER
        deviceData["os"] = "android"
        deviceData["os_version"] = Build.VERSION.SDK_INT.toString()
        // Epoch milliseconds do not depend on the time zone, and the round trip through Duration
        // returns the same value.
        data["ts"] = Calendar.getInstance(TimeZone.getTimeZone("UTC")).timeInMillis
          .toDuration(DurationUnit.MILLISECONDS).inWholeMilliseconds
        data.putAll(deviceData)
        event["data"] = data
        event["pvid"] = pvid
        val eventQueue = client.eventQueue
        // The launch returns at once; reportMessage does not wait for the event to be added.
        eventQueue.scope.launch {
          eventQueue.addEvent(event)
        }
    }
  }
}
