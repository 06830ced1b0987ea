// Stand-in for kotlinx.serialization's NoOpEncoder under its shortened name: drops everything written to it.
package kotlinx.serialization.internal

import Yk.e_2

object B_2 : Zk.d_2, Zk.b {
    override fun E0(value: Int) {}
    override fun H0(value: Long) {}
    override fun K(value: Float) {}
    override fun O(char: Char) {}
    override fun R0(value: String) {}
    override fun f0(enumDescriptor: e_2, index: Int) {}
    override fun j() {}
    override fun v(value: Double) {}
    override fun w(value: Short) {}
    override fun y(value: Byte) {}
    override fun z(value: Boolean) {}
    override fun y0(descriptor: e_2): Zk.d_2 = this
    override fun d(descriptor: e_2): Zk.b = this
    override fun A(index: Int, value: Int, descriptor: e_2) {}
    override fun F(descriptor: e_2, index: Int): Zk.d_2 = this
    override fun F0(descriptor: e_2, index: Int, value: String) {}
    override fun G(descriptor: e_2, index: Int, value: Float) {}
    override fun H(descriptor: e_2, index: Int, value: Short) {}
    override fun L(descriptor: e_2, index: Int, value: Double) {}
    override fun L0(descriptor: e_2, index: Int, value: Boolean) {}
    override fun c(descriptor: e_2) {}
    override fun g0(descriptor: e_2, index: Int, value: Char) {}
    override fun <T> k0(descriptor: e_2, index: Int, serializer: Wk.l_2<T>, value: T) {}
    override fun q(descriptor: e_2, index: Int, value: Long) {}
    override fun <T : Any> r0(descriptor: e_2, index: Int, serializer: Wk.l_2<T>, value: T?) {}
    override fun w0(descriptor: e_2, index: Int, value: Byte) {}
}
