// Stand-in for kotlinx.serialization's CompositeDecoder under its shortened name.
package Zk

import Yk.e_2

/**
 * Unlike kotlinx.serialization's CompositeDecoder, this declares no decodeElementIndex or
 * decodeSequentially.
 */
interface a_2 {
    fun D(descriptor: e_2, index: Int): c_2
    fun N0(descriptor: e_2, index: Int): String
    fun P(descriptor: e_2, index: Int): Short
    fun Q(descriptor: e_2, index: Int): Double
    fun S0(descriptor: e_2, index: Int): Int
    fun U(descriptor: e_2, index: Int): Char
    fun c(descriptor: e_2)
    fun <T> k(descriptor: e_2, index: Int, deserializer: Wk.b<T>, previousValue: T?): T
    fun l(descriptor: e_2, index: Int): Long
    fun l0(descriptor: e_2, index: Int): Float
    fun p0(descriptor: e_2, index: Int): Boolean
    fun u0(descriptor: e_2, index: Int): Byte
    fun <T : Any> x(descriptor: e_2, index: Int, deserializer: Wk.b<T?>, previousValue: T?): T?
}
