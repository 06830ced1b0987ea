package content

/**
 * A piece of content (story, section or page) that analytics events refer to.
 */
data class ContentItem(
    val id: String? = null,
    val title: String? = null,
)
