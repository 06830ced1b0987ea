/*
 * Tracks the drawer's current link, which starts as the built-in top stories link and changes only
 * through select.
 */
package drawer

import links.Link

/** The site's sections as the drawer offers them, and the one currently chosen. */
class Sections(val links: List<Link>) {

    var current: Link = topStoriesLink()

    fun topStoriesLink() = Link("topStories", "Top Stories", "/topStories", isRoot = true)

    fun latestNewsLink() = Link("latestNews", "Latest News", "/latestNews", isRoot = true)

    fun puzzlesLink() = Link("puzzles", "Puzzles", "/puzzles")

    fun readItLaterLink() = Link("readItLater", "Read It Later", "/readItLater")

    fun customAlertLink() = Link("customAlert", "Custom Alert", "/customAlert")

    fun currentName(): String = current.name

    /** Makes the link with this id current; an unknown id keeps the current one. */
    fun select(id: String) {
        // The search covers the given top-level links, then only their direct children, then the
        // built-ins; firstOrNull takes the first id match, so a given link beats a built-in with
        // the same id.
        val all = links + links.flatMap { it.children } +
            listOf(topStoriesLink(), latestNewsLink(), puzzlesLink(), readItLaterLink(), customAlertLink())
        current = all.firstOrNull { it.id == id } ?: current
    }
}
