/*
 * Plain JUnit tests for AbstractEncoder through Probe, a subclass that records written ints and
 * takes the variant, element indices, converted class and not-null mark from each test. Descriptor
 * is a one-element e_2 whose nullability is set per instance. Reader counts its reads, so a test
 * can tell whether a read happened. The tests cover element filtering, error messages, index
 * stepping, the variant-16 toString, nullable reads and the date difference.
 */
package jobs

import W0.c_2
import W0.i_2
import Yk.e_2
import android.graphics.Typeface
import app.encoding.AbstractEncoder
import kotlinx.serialization.SerializationException
import kotlinx.serialization.internal.B_2
import org.joda.time.LocalDate
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test

class J35AbstractEncoderTest {

    /**
     * Only a few overrides do real work. E0 records ints, j0 returns the mark, o0 returns the
     * converted class, and both index lookups return the first listed index greater than i, or -1.
     * The other overrides return fixed values.
     */
    private open class Probe(
        variant: Int,
        private val elements: List<Int> = emptyList(),
        private val converted: Class<*>? = null,
        private val notNullMark: Boolean = true,
    ) : AbstractEncoder(variant) {
        val written = ArrayList<Any>()
        override fun E0(value: Int) {
            written += value
        }
        override fun j0(): Boolean = notNullMark
        override fun o0(): Class<*>? = converted
        /**
         * With elements 2 and 5, a lookup from 0 gives 2, from 2 gives 5, and from 5 gives -1.
         */
        override fun indexOfNextElement(i: Int): Int = elements.firstOrNull { it > i } ?: -1
        override fun indexOfNextEntry(i: Int): Int = indexOfNextElement(i)
        override fun isSupportedType(type: c_2): Boolean = false
        override fun configure(configuration: f9.b) {}
        override fun decodeValue(value: i_2): Any = value
        override fun findAnnotationOf(annotation: Class<*>): Annotation = error("none")
        override fun valueClass(): Class<*> = Any::class.java
        override fun resolvedType(): zb.g_2 = zb.g_2()
        override fun getName(): String = "probe"
        override fun handleError(code: Int) {}
        override fun applyTypeface(typeface: Typeface, pref: Boolean) {}
        override fun hasDescriptorFlag(descriptorFlag: h9.f_2): Boolean = false
    }

    /**
     * The only element at every index is the descriptor itself.
     */
    private class Descriptor(private val nullable: Boolean = false) : e_2 {
        override fun a(index: Int): e_2 = this
        override fun e(): Boolean = nullable
        override fun c(): String = "descriptor"
        override fun getKind(): Any? = null
        override fun g(): Int = 1
    }

    private class Reader(nullable: Boolean) : Wk.b<String?> {
        var reads = 0
        override val descriptor: e_2 = Descriptor(nullable)
        /**
         * Each read increments the counter first, so the text shows which read this was.
         */
        override fun a(decoder: Zk.c_2): String? = "read ${++reads}"
    }

    @Test
    fun everyElementIsEncodedUnlessTheSubclassFiltersIt() {
        val probe = Probe(0)
        probe.A(0, 7, Descriptor())
        assertEquals(listOf<Any>(7), probe.written)
        assertSame(probe, probe.F(Descriptor(), 1))
        // Refusing index 1 here means the value passed to A is not written, and F returns B_2
        // instead of the probe.
        val skipping = object : Probe(0) {
            override fun shouldEncodeElement(descriptor: e_2, index: Int) = index != 1
        }
        skipping.A(1, 8, Descriptor())
        assertTrue(skipping.written.isEmpty())
        assertSame(B_2, skipping.F(Descriptor(), 1))
    }

    @Test
    fun unsupportedValuesNullsAndUntypedReadsThrowWithTheirMessages() {
        val probe = Probe(0)
        // The message names the value's class and the encoder's class, and ends with the word
        // encoder.
        val value = assertThrows(SerializationException::class.java) { probe.R0("text") }
        assertTrue(value.message!!, value.message!!.startsWith("Non-serializable class java.lang.String"))
        assertTrue(value.message!!.contains("is not supported by class jobs.J35AbstractEncoderTest\$Probe"))
        assertTrue(value.message!!.endsWith(" encoder"))
        // Null is refused with a fixed message, and S0 refuses untyped values.
        assertEquals("'null' is not supported by default", assertThrows(SerializationException::class.java) { probe.j() }.message)
        assertTrue(assertThrows(SerializationException::class.java) { probe.S0(Descriptor(), 0) }.message!!.endsWith("can't retrieve untyped values"))
    }

    @Test
    fun nextIndexReachesTheLastElement() {
        val probe = Probe(0, elements = listOf(2, 5))
        // Stepping follows the listed indices: 0 to 2, then 2 to 5, then -1 once past the last.
        assertEquals(2, probe.Z(0))
        assertEquals(5, probe.Z(2))
        assertEquals(-1, probe.a0(5))
        assertEquals(5, probe.a0(2))
    }

    @Test
    fun variantSixteenNamesItsConvertedClass() {
        // Variant 16 prints Converter[...] with the converted class name, or null when there is
        // none. Variant 3 keeps the default toString with its @ hash.
        assertEquals("Converter[null]", Probe(16).toString())
        assertEquals("Converter[java.lang.String]", Probe(16, converted = String::class.java).toString())
        assertTrue(Probe(3, converted = String::class.java).toString().contains("@"))
    }

    @Test
    fun nullableReadIsSkippedOnlyWhenNeitherDescriptorNorMarkAllowsIt() {
        val reader = Reader(nullable = false)
        // Without the mark and with a non-nullable descriptor, x returns null without reading. The
        // mark, or a nullable descriptor, makes it call the reader.
        assertNull(Probe(0, notNullMark = false).x(Descriptor(), 0, reader, null))
        assertEquals(0, reader.reads)
        assertEquals("read 1", Probe(0, notNullMark = true).x(Descriptor(), 0, reader, null))
        val nullableReader = Reader(nullable = true)
        assertEquals("read 1", Probe(0, notNullMark = false).x(Descriptor(), 0, nullableReader, null))
    }

    @Test
    fun differenceRunsFromTheStartToTheEndInTheIsoChronology() {
        val probe = Probe(0)
        val begin = LocalDate(2020, 1, 31)
        // The result matches the end date's year, month and day fields, with the chronology taken
        // from the start date.
        assertArrayEquals(
            intArrayOf(2021, 6, 1),
            probe.computeDiff(begin, LocalDate(2021, 6, 1), probe.chronology(begin))
        )
    }
}
