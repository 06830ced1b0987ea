// Stand-in for kotlinx.serialization's CompositeEncoder under its shortened name.
package Zk

import Yk.e_2

interface b {
    fun A(index: Int, value: Int, descriptor: e_2)
    fun F(descriptor: e_2, index: Int): d_2
    fun F0(descriptor: e_2, index: Int, value: String)
    fun G(descriptor: e_2, index: Int, value: Float)
    fun H(descriptor: e_2, index: Int, value: Short)
    fun L(descriptor: e_2, index: Int, value: Double)
    fun L0(descriptor: e_2, index: Int, value: Boolean)
    fun c(descriptor: e_2)
    fun g0(descriptor: e_2, index: Int, value: Char)
    fun <T> k0(descriptor: e_2, index: Int, serializer: Wk.l_2<T>, value: T)
    fun q(descriptor: e_2, index: Int, value: Long)
    fun <T : Any> r0(descriptor: e_2, index: Int, serializer: Wk.l_2<T>, value: T?)
    fun w0(descriptor: e_2, index: Int, value: Byte)
}
