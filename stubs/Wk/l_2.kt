// Stand-in for kotlinx.serialization's SerializationStrategy under its shortened name.
package Wk

interface l_2<T> {
    val descriptor: Yk.e_2

    // serialize
    fun b(encoder: Zk.d_2, value: T)
}
