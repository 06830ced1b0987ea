// Stand-in for kotlinx.serialization's Decoder under its shortened name.
package Zk

import Yk.e_2

interface c_2 {
    fun J(enumDescriptor: e_2): Int
    fun J0(): Byte
    fun N(): Int
    fun O0(): Short
    fun P0(): Float
    fun R(): Nothing?
    fun T(): String
    fun T0(): Double
    fun W(descriptor: e_2): c_2
    fun d0(): Long
    fun j0(): Boolean
    fun n(): Boolean
    fun p(): Char
    fun d_5(descriptor: e_2): a_2

    // decodeSerializableValue
    fun <T> K0(deserializer: Wk.b<T>): T = deserializer.a(this)
}
