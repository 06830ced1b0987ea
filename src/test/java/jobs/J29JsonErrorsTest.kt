package jobs

import Eg.f_2
import Kk.g_2
import Kk.h_2
import Yk.e_2
import androidx.compose.runtime.saveable.SaverScope
import androidx.navigation.NavHostController
import androidx.navigation.compose.ComposeNavigator
import androidx.navigation.compose.DialogNavigator
import androidx.test.core.app.ApplicationProvider
import app.core.R
import app.jsonutil.JsonErrors
import app.jsonutil.JsonErrors.Companion.computeHashCode
import app.jsonutil.JsonErrors.Companion.monthNumber
import app.jsonutil.JsonErrors.Companion.throwInvalidFloatingPointDecoded
import app.jsonutil.JsonErrors.Companion.throwTrailingComma
import com.google.android.gms.internal.measurement.i5_2
import com.google.android.gms.internal.measurement.r6_2
import com.iab.omid.library.pubmatic.adsession.Owner
import android.content.Context
import io.ktor.utils.io.x_2
import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.runBlocking
import kotlinx.datetime.Month
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class J29JsonErrorsTest {

    private class Descriptor(val name: String, val descriptorKind: Any?, val elements: List<e_2> = emptyList()) : e_2 {
        override fun a(index: Int) = elements[index]
        override fun e() = false
        override fun c() = name
        override fun getKind() = descriptorKind
        override fun g() = elements.size
    }

    private val input = (0 until 500).joinToString("") { (it % 10).toString() }

    @Test
    fun decodingErrorShowsOffsetAndWindowOfInput() {
        val error = JsonErrors.createJsonDecodingException(100, input, "Expected quote")
        assertEquals("Unexpected JSON token at offset 100: Expected quote\nJSON input: ....." +
            input.substring(70, 130) + ".....", error.message)
        assertEquals("bad", JsonErrors.unexpectedTokenError(-1, "bad").message)
    }

    @Test
    fun truncateInputKeepsShortWholeTailOrWindow() {
        assertEquals(input.take(199), JsonErrors.truncateInput(input.take(199), 5))
        assertEquals("....." + input.takeLast(60), JsonErrors.truncateInput(input, -1))
        assertEquals(input.substring(0, 40) + ".....", JsonErrors.truncateInput(input, 10))
        assertEquals("....." + input.substring(460), JsonErrors.truncateInput(input, 490))
    }

    @Test
    fun exceptionBuildersCarryTheirMessages() {
        val special = JsonErrors.UnexpectedSpecialFloatingPointValueException(Double.NaN, input).message!!
        assertTrue(special.startsWith("Unexpected special floating-point value NaN. By default"))
        assertTrue(special.endsWith("\nCurrent output: ....." + input.takeLast(60)))
        assertTrue(JsonErrors.InvalidKeyKindExceptionWithKey(1.0 / 0, "k", "out")
            .startsWith("Unexpected special floating-point value Infinity with key k."))
        assertTrue(JsonErrors.InvalidKeyKindException(Descriptor("Point", "CLASS")).message!!
            .startsWith("Value of type 'Point' can't be used in JSON as a key in the map. It should have either primitive or enum kind, but its kind is 'CLASS'."))
        val lexer = al.a_2(input).apply { a = 12 }
        assertEquals("Unexpected JSON token at offset 11: Trailing comma before the end of JSON object\nTrailing commas are non-complaint JSON and not allowed by default. Use 'allowTrailingComma = true' in 'Json {}' builder to support them.",
            assertThrows(al.r_2::class.java) { lexer.throwTrailingComma("object") }.message)
        assertTrue(assertThrows(al.r_2::class.java) { lexer.throwInvalidFloatingPointDecoded(Float.NaN) }.message!!
            .startsWith("Unexpected JSON token at offset 12: Unexpected special floating-point value NaN."))
        assertTrue(assertThrows(IllegalArgumentException::class.java) { JsonErrors.throwMissingSavedState("key") }.message!!
            .startsWith("No valid saved state was found for the key 'key'."))
        assertEquals("i", assertThrows(IndexOutOfBoundsException::class.java) { JsonErrors.throwIndexOutOfBounds("i") }.message)
        assertEquals("n", assertThrows(NoSuchElementException::class.java) { JsonErrors.throwNoSuchElement("n") }.message)
        assertEquals("a", assertThrows(IllegalArgumentException::class.java) { JsonErrors.throwIllegalArgument("a") }.message)
    }

    @Test
    fun argumentAndAdSessionChecks() {
        assertThrows(IllegalArgumentException::class.java) { JsonErrors.checkArgumentNotNull(null, "m") }
        JsonErrors.checkArgumentNotNull(1, "m")
        assertThrows(IllegalArgumentException::class.java) { JsonErrors.checkArgumentNotEmpty("", "m") }
        JsonErrors.checkArgumentNotEmpty("x", "m")
        val session = f_2(Owner.JAVASCRIPT)
        session.finish()
        assertEquals("AdSession is not started", assertThrows(IllegalStateException::class.java) { JsonErrors.checkStarted(session) }.message)
        session.start()
        assertEquals("AdSession is finished", assertThrows(IllegalStateException::class.java) { JsonErrors.checkStarted(session) }.message)
        assertThrows(IllegalStateException::class.java) { JsonErrors.checkNativeImpressionOwner(session) }
        JsonErrors.checkNativeImpressionOwner(f_2(Owner.NATIVE))
        val posted = mutableListOf<Any?>()
        val request = T4.r0_2.a_2()
        JsonErrors.postEvent(request, Ai.z_2 { posted += it })
        assertSame(request, (posted.single() as T4.r0_2).a)
    }

    @Test
    fun copyChannelRejectsSelfAndPassesClosedCause() = runBlocking {
        val source = x_2()
        assertThrows(IllegalArgumentException::class.java) { runBlocking { JsonErrors.copyChannel(source, source, 0) } }
        val destination = x_2()
        assertEquals(0L, JsonErrors.copyChannel(source, destination, 0))
        val cause = RuntimeException("closed")
        source.h(cause)
        assertEquals(0L, JsonErrors.copyChannel(source, destination, 10))
        assertSame(cause, destination.b())
    }

    @Test
    fun createDefaultRegistersGraphComposableAndDialogNavigators() {
        val controller: NavHostController = JsonErrors.createDefault(ApplicationProvider.getApplicationContext())
        val provider = controller.navigatorProvider
        assertTrue(provider.getNavigator<androidx.navigation.Navigator<*>>("navigation") is T3.d_2)
        provider.getNavigator(ComposeNavigator::class.java)
        provider.getNavigator(DialogNavigator::class.java)
    }

    @Test
    fun obtainContinuationReusesClaimedOrMakesFresh() {
        val plain = Continuation<Int>(EmptyCoroutineContext) {}
        assertEquals(1, JsonErrors.obtainContinuation(plain).resumeMode)
        val dispatched = g_2(plain)
        assertEquals(2, JsonErrors.obtainContinuation(dispatched).resumeMode)
        assertSame(h_2.b_4, dispatched.reusable)
        val reusable = Fk.k_2(2, plain).apply { state = "done" }
        dispatched.reusable = reusable
        assertSame(reusable, JsonErrors.obtainContinuation(dispatched))
        assertEquals(536870911, reusable.decision)
        assertSame(Fk.b.a, reusable.state)
        val cancelled = Fk.k_2(2, plain).apply { state = Fk.t_2(null, Any()) }
        dispatched.reusable = cancelled
        assertNotSame(cancelled, JsonErrors.obtainContinuation(dispatched))
        assertTrue(cancelled.released)
        dispatched.reusable = "other"
        assertThrows(IllegalStateException::class.java) { JsonErrors.obtainContinuation(dispatched) }
    }

    @Test
    fun descriptorsHashAndPrint() {
        val point = Descriptor("Point", "CLASS", listOf(Descriptor("e0", "INT"), Descriptor("e1", "INT")))
        val same = Descriptor("Point", "CLASS", listOf(Descriptor("e0", "INT"), Descriptor("e1", "INT")))
        val other = Descriptor("Point", "CLASS", listOf(Descriptor("e0", "INT"), Descriptor("e1", "LONG")))
        assertEquals(point.computeHashCode(emptyArray()), same.computeHashCode(emptyArray()))
        assertNotEquals(point.computeHashCode(emptyArray()), other.computeHashCode(emptyArray()))
        assertNotEquals(point.computeHashCode(emptyArray()), point.computeHashCode(arrayOf(point)))
        assertEquals("Point(e0, e1)", JsonErrors.descriptorToString(point))
    }

    @Test
    fun saverMonthTypedArrayAndFlags() {
        @Suppress("UNCHECKED_CAST")
        val saver = JsonErrors.createListSaver({ _: SaverScope, pair: Pair<String, Int> -> listOf(pair.first, pair.second) },
            { list: List<Any?> -> list[0] as String to list[1] as Int }) as androidx.compose.runtime.saveable.Saver<Any?, Any>
        val saved = with(saver) { SaverScope { true }.save("a" to 1) }!!
        assertEquals(listOf("a", 1), saved)
        assertEquals("a" to 1, saver.restore(saved))
        assertEquals(3, Month.MARCH.monthNumber())
        val resources = ApplicationProvider.getApplicationContext<Context>().resources
        val array = resources.obtainTypedArray(R.array.utilities_refs)
        assertArrayEquals(intArrayOf(4, 5), JsonErrors.getIntArrayOrDefault(array, 0, intArrayOf(9)))
        assertArrayEquals(intArrayOf(9), JsonErrors.getIntArrayOrDefault(array, 1, intArrayOf(9)))
        r6_2.b.get().value = "r6"
        i5_2.b.get().values["M"] = "m"
        i5_2.b.get().values["P"] = "p"
        assertEquals("r6", JsonErrors(18).zza())
        assertEquals("m", JsonErrors(19).zza())
        assertEquals("p", JsonErrors(JsonErrors.DEFAULT_VARIANT).zza())
    }
}
