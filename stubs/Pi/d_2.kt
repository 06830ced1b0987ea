// Stand-in for Ktor's HttpClientConfig under a shortened name: flags, engine block and installed plugins with their settings blocks.
package Pi

/**
 * followRedirects starts false here; Ktor defaults it to true.
 */
class d_2 {
    // followRedirects
    @JvmField var e = false
    // expectSuccess
    @JvmField var g = false
    @JvmField var d: (Any?) -> Any? = {}
    val plugins = LinkedHashMap<Any, (Any?) -> Any?>()

    // Installing a plugin again runs its earlier settings block before the new one.
    fun a(plugin: Any, configure: (Any?) -> Any?) {
        val previous = plugins[plugin]
        plugins[plugin] = if (previous == null) configure else c_2(previous, configure)
    }
}
