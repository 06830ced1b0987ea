package content

/** One item of content (a story, a section entry) as the screens and analytics see it. */
open class ContentItem(val id: String? = null)
