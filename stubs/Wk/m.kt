// Stand-in for a shortened Ktor plugin settings block; it changes nothing.
package Wk

class m(private val kind: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = Unit
}
