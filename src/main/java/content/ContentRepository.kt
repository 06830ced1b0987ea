package content

/** The source of the app's articles and sections. */
class ContentRepository
