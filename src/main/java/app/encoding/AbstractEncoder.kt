/*
 * Supplies default behaviour for a family of encoder and decoder subclasses. The per-element write
 * methods first ask shouldEncodeElement and then forward to the matching single-value write. Every
 * single-value write, and every untyped read, throws SerializationException unless a subclass
 * overrides it. W, d_5, y0 and d return the encoder itself, so nested writes go through the same
 * object. The Joda-Time helpers chain computeValues to computeDiff to currentMillis, and the
 * stream-event callbacks are empty hooks.
 */
package app.encoding

import W0.i_2


import Yk.e_2

import android.graphics.Typeface

import api.Api

import h9.f_2

import io.grpc.Status

import kotlinx.serialization.SerializationException
import kotlinx.serialization.internal.B_2

import org.joda.time.Chronology
import org.joda.time.LocalDate
import org.joda.time.PeriodType
import org.joda.time.chrono.ISOChronology

import storage.SessionStorage
import storage.Storage

import zb.g_2

// variant tells apart the subclasses that share this base; endStructure and toString depend on it
abstract class AbstractEncoder(@JvmField val variant: Int) : Xl.b, Zk.c_2, Zk.a_2, Zk.d_2, Zk.b, j1.d_2 {

    /**
     * The flag is never read, so this constructor behaves like the single-argument one with the
     * same variant.
     */
    constructor(variant: Int, flag: Boolean) : this(variant)

    /**
     * None of api, sessionStorage or storage is kept; the instance only gets variant 28, and the
     * owner constructor below gets variant 17.
     */
    constructor(api: Api, sessionStorage: SessionStorage, storage: Storage) : this(28)

    constructor(owner: Y0.V0_2.a) : this(17)

    override fun A(index: Int, value: Int, descriptor: e_2) {
        // Every element write here has this shape: shouldEncodeElement decides, then the
        // single-value method runs. A subclass that overrides E0 and its siblings therefore gets
        // element writes too, and a refused element is dropped silently.
        if (shouldEncodeElement(descriptor, index)) E0(value)
    }

    /**
     * D does not consult shouldEncodeElement; it passes descriptor.a(index) to W, which returns
     * this encoder unless overridden.
     */
    override fun D(descriptor: e_2, index: Int): Zk.c_2 = W(descriptor.a(index))

    /**
     * date is ignored, so every date gets the ISO chronology from ISOChronology.getInstance().
     */
    open fun chronology(date: LocalDate): Chronology {
        return ISOChronology.getInstance()
    }

    override fun E0(value: Int) {
        unsupportedValue(value)
    }

    override fun F(descriptor: e_2, index: Int): Zk.d_2 {
        return if (shouldEncodeElement(descriptor, index)) {
            y0(descriptor.a(index))
        } else {
            // When shouldEncodeElement refuses the index, B_2 is returned instead of y0's result,
            // so the caller's writes for that element land on B_2 rather than on this encoder.
            B_2
        }
    }

    override fun F0(descriptor: e_2, index: Int, value: String) {
        if (shouldEncodeElement(descriptor, index)) R0(value)
    }

    override fun G(descriptor: e_2, index: Int, value: Float) {
        if (shouldEncodeElement(descriptor, index)) K(value)
    }

    override fun H(descriptor: e_2, index: Int, value: Short) {
        if (shouldEncodeElement(descriptor, index)) w(value)
    }

    override fun H0(value: Long) {
        unsupportedValue(value)
    }

    override fun J(enumDescriptor: e_2): Int = throwUntypedError()

    /**
     * J0, N, O0, P0, T, T0, d0, n and p all throw through throwUntypedError. The
     * descriptor-and-index reads (P, Q, S0, N0, U, l, l0, p0, u0) ignore their arguments and call
     * one of these, so they also throw unless the underlying read is overridden.
     */
    override fun J0(): Byte = throwUntypedError()

    override fun K(value: Float) {
        unsupportedValue(value)
    }

    override fun L(descriptor: e_2, index: Int, value: Double) {
        if (shouldEncodeElement(descriptor, index)) v(value)
    }

    override fun L0(descriptor: e_2, index: Int, value: Boolean) {
        if (shouldEncodeElement(descriptor, index)) z(value)
    }

    override fun N(): Int = throwUntypedError()

    override fun N0(descriptor: e_2, index: Int): String = T()

    override fun O(char: Char) {
        unsupportedValue(char)
    }

    override fun O0(): Short = throwUntypedError()

    override fun P(descriptor: e_2, index: Int): Short = O0()

    override fun P0(): Float = throwUntypedError()

    override fun Q(descriptor: e_2, index: Int): Double = T0()

    override fun R(): Nothing? = null

    override fun R0(value: String) {
        unsupportedValue(value)
    }

    override fun S0(descriptor: e_2, index: Int): Int = N()

    override fun T(): String = throwUntypedError()

    override fun T0(): Double = throwUntypedError()

    override fun U(descriptor: e_2, index: Int): Char = p()

    /**
     * Because it is declared as Nothing, any override must also throw; the message names the
     * runtime subclass through this::class.
     */
    open fun throwUntypedError(): Nothing = throw SerializationException("${this::class} can't retrieve untyped values")

    override fun W(descriptor: e_2): Zk.c_2 = this

    open fun shouldEncodeElement(descriptor: e_2, index: Int): Boolean = true

    open fun unsupportedValue(value: Any) {
        // The message uses the boxed runtime class of value, so E0(5) reports class kotlin.Int.
        throw SerializationException("Non-serializable ${value::class} is not supported by ${this::class} encoder")
    }

    /**
     * Returns the next element index, or -1 when no element follows. If indexOfNextElement(3) is 5,
     * the result is 5, the last element included.
     */
    override fun Z(startIndex: Int): Int {
        return indexOfNextElement(startIndex)
    }

    /**
     * Same rule as Z, applied to entries: the last entry counts too.
     */
    override fun a0(startIndex: Int): Int {
        return indexOfNextEntry(startIndex)
    }

    /**
     * The date's instant in the chronology, at the time of day of the epoch.
     */
    open fun currentMillis(date: LocalDate, chronology: Chronology): Long {
        return chronology.set(date, 0L)
    }

    override fun c(descriptor: e_2) {}

    /**
     * end reaches the chronology only through currentMillis, so by default the span runs from
     * begin to end.
     */
    open fun computeDiff(begin: LocalDate, end: LocalDate, chronology: Chronology): IntArray =
        chronology.get(begin, currentMillis(end, chronology))

    override fun d_5(descriptor: e_2): Zk.a_2 = this

    override fun d0(): Long = throwUntypedError()

    override fun f0(enumDescriptor: e_2, index: Int) {
        // The enum value is reported through its index, so the message names kotlin.Int rather
        // than the enum type.
        unsupportedValue(index)
    }

    /**
     * The callbacks from onMessageSent through onClosed are empty and none is called from this
     * class, so a subclass overrides only the events it needs.
     */
    open fun onMessageSent(seqNo: Int) {}

    override fun g0(descriptor: e_2, index: Int, value: Char) {
        if (shouldEncodeElement(descriptor, index)) O(value)
    }

    open fun onMessageWritten(seqNo: Int, size: Long) {}

    open fun onBytesWritten(bytes: Long) {}

    open fun onBytesRead(bytes: Long) {}

    override fun j() {
        throw SerializationException("'null' is not supported by default")
    }

    /**
     * Returning true makes x skip its null shortcut and always call K0, unless a subclass
     * overrides j0.
     */
    override fun j0(): Boolean = true

    override fun <T> k(descriptor: e_2, index: Int, deserializer: Wk.b<T>, previousValue: T?): T {
        // index and previousValue are ignored; the value comes from K0 alone.
        return K0(deserializer)
    }

    override fun <T> k0(descriptor: e_2, index: Int, serializer: Wk.l_2<T>, value: T) {
        if (shouldEncodeElement(descriptor, index)) D0(serializer, value)
    }

    override fun l(descriptor: e_2, index: Int): Long = d0()

    override fun l0(descriptor: e_2, index: Int): Float = P0()

    open fun onMessageReceived(seqNo: Int) {}

    override fun n(): Boolean {
        throwUntypedError()
    }

    open fun onMessageRead(seqNo: Int, wireSize: Long, size: Long) {}

    open fun computeValues(begin: LocalDate, end: LocalDate, chronology: Chronology, type: PeriodType): IntArray =
        computeDiff(begin, end, chronology)

    open fun onRawBytesWritten(bytes: Long) {}

    override fun p(): Char {
        throwUntypedError()
    }

    override fun p0(descriptor: e_2, index: Int): Boolean = n()

    open fun onRawBytesRead(bytes: Long) {}

    override fun q(descriptor: e_2, index: Int, value: Long) {
        if (shouldEncodeElement(descriptor, index)) H0(value)
    }

    override fun <T : Any> r0(descriptor: e_2, index: Int, serializer: Wk.l_2<T>, value: T?) {
        if (shouldEncodeElement(descriptor, index)) t(serializer, value)
    }

    open fun onClosed(status: Status) {}

    override fun toString(): String {
        return when (variant) {
            // Only variant 16 gets a custom label: Converter[null] when o0() returns null,
            // otherwise the name of o0()'s result. Every other variant, 17 and 28 included, uses
            // super.toString().
            16 -> "Converter[${if (o0() == null) "null" else o0()!!.name}]"
            else -> super.toString()
        }
    }

    override fun u0(descriptor: e_2, index: Int): Byte = J0()

    override fun v(value: Double) {
        unsupportedValue(value)
    }

    /**
     * v0 and a0 both go through indexOfNextEntry, and x0 and Z through indexOfNextElement, so a
     * subclass controls iteration through those two abstract methods.
     */
    override fun v0(i: Int): Int = indexOfNextEntry(i)

    override fun w(value: Short) {
        unsupportedValue(value)
    }

    override fun w0(descriptor: e_2, index: Int, value: Byte) {
        if (shouldEncodeElement(descriptor, index)) y(value)
    }

    override fun <T : Any> x(descriptor: e_2, index: Int, deserializer: Wk.b<T?>, previousValue: T?): T? {
        // descriptor.e() is checked first. Only when it and j0() are both false does the call
        // return R()'s null without touching the deserializer.
        if (!deserializer.descriptor.e() && !j0()) {
            return R()
        }
        return K0(deserializer)
    }

    override fun x0(i: Int): Int = indexOfNextElement(i)

    override fun y(value: Byte) {
        unsupportedValue(value)
    }

    override fun y0(descriptor: e_2): Zk.d_2 = this

    override fun z(value: Boolean) {
        unsupportedValue(value)
    }

    override fun d(descriptor: e_2): Zk.b = this

    /**
     * Concrete subclasses must supply every abstract member below; of these, this class itself
     * calls only indexOfNextElement and indexOfNextEntry.
     */
    abstract fun isSupportedType(type: W0.c_2): Boolean

    abstract fun configure(configuration: f9.b)

    abstract fun decodeValue(value: i_2): Any

    abstract fun findAnnotationOf(annotation: Class<*>): Annotation

    abstract fun valueClass(): Class<*>

    abstract fun resolvedType(): g_2

    abstract fun getName(): String

    abstract fun indexOfNextElement(i: Int): Int

    abstract fun handleError(code: Int)

    abstract fun applyTypeface(typeface: Typeface, pref: Boolean)

    abstract fun indexOfNextEntry(i: Int): Int

    abstract fun hasDescriptorFlag(descriptorFlag: f_2): Boolean

    companion object {
        /**
         * Volatile makes a value stored by one thread visible to reads on other threads; the field
         * stays null until some code assigns it.
         */
        @Volatile
        @JvmField
        var sharedInstance: fg.a_2.a? = null
    }
}
