// Stand-in for Ktor's chained settings block under a shortened name: runs the previous block, then the new one.
package Pi

class c_2(val previous: (Any?) -> Any?, val block: (Any?) -> Any?) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        previous(p1)
        return block(p1)
    }
}
