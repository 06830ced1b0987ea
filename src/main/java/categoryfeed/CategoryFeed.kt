package categoryfeed

/** A feed's place: its category under an optional parent route. */
data class CategoryFeed(val parentId: String?, val categoryId: String?)
