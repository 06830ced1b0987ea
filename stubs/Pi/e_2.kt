// Stand-in for a shortened Ktor plugin settings block; it changes nothing.
package Pi

class e_2 private constructor() : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = Unit

    companion object {
        @JvmField val a = e_2()
    }
}
