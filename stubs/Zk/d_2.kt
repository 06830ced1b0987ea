// Stand-in for kotlinx.serialization's Encoder under its shortened name.
package Zk

import Yk.e_2

interface d_2 {
    fun E0(value: Int)
    fun H0(value: Long)
    fun K(value: Float)
    fun O(char: Char)
    fun R0(value: String)
    fun f0(enumDescriptor: e_2, index: Int)
    fun j()
    fun v(value: Double)
    fun w(value: Short)
    fun y(value: Byte)
    fun z(value: Boolean)
    fun y0(descriptor: e_2): d_2
    fun d(descriptor: e_2): b

    // encodeSerializableValue
    fun <T> D0(serializer: Wk.l_2<T>, value: T) {
        serializer.b(this, value)
    }

    // encodeNullableSerializableValue
    fun <T : Any> t(serializer: Wk.l_2<T>, value: T?) {
        // Unlike kotlinx.serialization, no encodeNotNullMark call precedes non-null values here.
        if (value == null) j() else D0(serializer, value)
    }
}
