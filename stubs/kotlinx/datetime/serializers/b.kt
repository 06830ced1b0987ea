// Stand-in for a shortened plugin settings block of the HTTP client; it changes nothing.
package kotlinx.datetime.serializers

class b(private val kind: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = Unit
}
