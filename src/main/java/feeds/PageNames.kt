/*
 * Looks up a section's analytics page name; with no entry for "puzzles", forSection returns
 * "puzzles".
 */
package feeds

/** Analytics page names by section; a section without one is named after itself. */
class PageNames(val names: Map<String, String> = emptyMap()) {
    fun forSection(section: String): String = names[section] ?: section
}
