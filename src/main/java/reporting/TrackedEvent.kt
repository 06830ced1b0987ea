package reporting

/**
 * An event that a tracker reports back after taking an activity.
 */
data class TrackedEvent(val name: String)
