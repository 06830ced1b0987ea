/*
 * Declares a string lookup with a caller-given fallback, where key and fallback may both be null,
 * plus a version getter.
 */
package app.config

interface ConfigSource {
    fun getValue(key: String?, fallback: String?): String?
    fun getVersion(): String
}
