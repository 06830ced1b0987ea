// Stand-in for the Parse.ly SDK's tracker entry point: holds the one client.
package parsely

object Tracker {
    @JvmStatic
    var instance: TrackerClient? = null
}
