package style

/** Text sizes, in sp, of a feed. */
data class FeedStyle(val titleSize: Float = 20f)
