package links

/**
 * A drawer link: a section of the site (path), or an outside page (link) when its id starts with
 * "link-".
 */
data class Link(
    val id: String?,
    val name: String,
    val path: String? = null,
    val link: String? = null,
    val isRoot: Boolean = false,
    val children: List<Link> = emptyList()
)
