// Stand-in for a shortened Ktor settings block; it changes nothing.
package T3

class y_2(private val kind: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = Unit
}
