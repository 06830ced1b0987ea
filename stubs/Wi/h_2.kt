// Stand-in for Ktor's logging settings block under a shortened name: hands the client its log settings.
package Wi

class h_2(val settings: v8.a_2) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = Unit
}
