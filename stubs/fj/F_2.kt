// Stand-in for Ktor's HeadersBuilder under a shortened name: header values with case-insensitive names.
package fj

import mj.i_2
import mj.s_2

/**
 * size is ignored here, while Ktor uses it only as the initial capacity.
 */
class F_2(size: Int) : s_2 {
    override val a: MutableMap<String, List<String>> = i_2()

    override fun d(name: String, value: String) {
        a[name] = a[name].orEmpty() + value
    }
}
