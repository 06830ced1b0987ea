// Stand-in for kotlinx.serialization's DeserializationStrategy under its shortened name.
package Wk

interface b<T> {
    val descriptor: Yk.e_2

    // deserialize
    fun a(decoder: Zk.c_2): T
}
