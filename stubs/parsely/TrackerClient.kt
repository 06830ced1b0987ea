// Stand-in for the Parse.ly SDK's client: its event builder and event queue.
package parsely

import android.content.Context

class TrackerClient(context: Context?) {
    val eventBuilder = EventBuilder(DeviceInfo(AdKeyStore(), AndroidIdProvider(context)))
    val eventQueue = EventQueue()
}

class EventBuilder(val deviceInfo: DeviceInfo)

class DeviceInfo(val adKeyStore: AdKeyStore, val androidIdProvider: AndroidIdProvider)

/** The advertising id, once one has been read. */
class AdKeyStore(@Volatile var value: Any? = null)
