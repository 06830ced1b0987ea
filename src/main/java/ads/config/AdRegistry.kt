/*
 * Process-wide mutable list of string entries, empty until something adds to it.
 */
package ads.config

object AdRegistry {
    val entries = ArrayList<String>()
}
