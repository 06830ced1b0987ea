// Stands for Kotlin's four-argument function type under its shortened name, invoked through f.
package tk

interface r_2 : (Any?, Any?, Any?, Any?) -> Any {
    fun f(o: Any?, o1: Any?, o2: Any?, o3: Any?): Any

    override fun invoke(o: Any?, o1: Any?, o2: Any?, o3: Any?): Any = f(o, o1, o2, o3)
}
