// Stand-in for Ktor's StringValuesBuilder under a shortened name: values by name, appended in order.
package mj

interface s_2 {
    val a: Map<String, List<String>>

    fun d(name: String, value: String)
}
