/*
 * Tests for JsonErrors. It gathers several helpers: JSON decoding error text and input truncation,
 * ad session state checks, channel copying, the default navigator set, continuation reuse and
 * descriptor printing. The shared 500-character input repeats 0123456789, so any window of it can
 * be predicted from its offsets. Tests are independent of each other. Inside the continuation
 * test, the order in which the reusable slot is replaced matters.
 */
package jobs

import Eg.f_2
import Kk.g_2
import Yk.e_2
import androidx.navigation.compose.ComposeNavigator
import androidx.navigation.compose.DialogNavigator
import androidx.test.core.app.ApplicationProvider
import app.jsonutil.JsonErrors
import com.iab.omid.library.pubmatic.adsession.Owner
import io.ktor.utils.io.x_2
import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class J29JsonErrorsTest {

    /**
     * The character at offset n is n mod 10, so expected windows are written as plain substrings.
     */
    private val input = (0 until 500).joinToString("") { (it % 10).toString() }

    @Test
    fun decodingErrorShowsOffsetAndWindowOfInput() {
        // Offset 100 gives a 60-character window, 30 on each side (70 to 130). Five dots mark each
        // side where text was cut.
        assertEquals("Unexpected JSON token at offset 100: Expected quote\nJSON input: ....." + input.substring(70, 130) + ".....",
            JsonErrors.createJsonDecodingException(100, input, "Expected quote").message)
        // A negative offset drops the offset text and the input, and leaves only the message.
        assertEquals("bad", JsonErrors.unexpectedTokenError(-1, "bad").message)
    }

    @Test
    fun truncateInputKeepsShortWholeTailOrWindow() {
        // Input this short is returned whole, whatever offset is given.
        assertEquals(input.take(199), JsonErrors.truncateInput(input.take(199), 5))
        // Offset -1 keeps the last 60 characters, with dots only at the front.
        assertEquals("....." + input.takeLast(60), JsonErrors.truncateInput(input, -1))
        // Offset 10 has only 10 characters before it, so the window is clamped to start 0 and ends
        // at 10 + 30 = 40, with dots only at the end.
        assertEquals(input.substring(0, 40) + ".....", JsonErrors.truncateInput(input, 10))
        // Offset 490 would end at 520, past the length 500, so the window runs from 460 to the end
        // with dots only at the front.
        assertEquals("....." + input.substring(460), JsonErrors.truncateInput(input, 490))
    }

    @Test
    fun adSessionChecksNotStartedBeforeFinished() {
        // The session is finished without being started, and the not-started check wins, so that
        // check runs first.
        val session = f_2(Owner.JAVASCRIPT).apply { finish() }
        assertEquals("AdSession is not started", assertThrows(IllegalStateException::class.java) { JsonErrors.checkStarted(session) }.message)
        session.start()
        assertEquals("AdSession is finished", assertThrows(IllegalStateException::class.java) { JsonErrors.checkStarted(session) }.message)
        // A JavaScript-owned session fails the native impression owner check, while a native-owned
        // one passes without throwing.
        assertThrows(IllegalStateException::class.java) { JsonErrors.checkNativeImpressionOwner(session) }
        JsonErrors.checkNativeImpressionOwner(f_2(Owner.NATIVE))
    }

    @Test
    fun copyChannelRejectsSelfAndPassesClosedCause() = runBlocking {
        val source = x_2()
        // Copying a channel onto itself is refused with IllegalArgumentException.
        assertThrows(IllegalArgumentException::class.java) { runBlocking { JsonErrors.copyChannel(source, source, 0) } }
        val destination = x_2()
        val cause = RuntimeException("closed")
        source.h(cause)
        // The source has ended through h(cause), so no bytes are copied, and the destination's b()
        // then returns that very cause object.
        assertEquals(0L, JsonErrors.copyChannel(source, destination, 10))
        assertSame(cause, destination.b())
    }

    @Test
    fun createDefaultRegistersItsThreeNavigators() {
        val provider = JsonErrors.createDefault(ApplicationProvider.getApplicationContext()).navigatorProvider
        // The graph navigator is registered under the name navigation. The two calls below throw
        // if the Compose or dialog navigator is missing.
        assertTrue(provider.getNavigator<androidx.navigation.Navigator<*>>("navigation") is T3.d_2)
        provider.getNavigator(ComposeNavigator::class.java)
        provider.getNavigator(DialogNavigator::class.java)
    }

    @Test
    fun obtainContinuationReusesClaimedOrMakesFresh() {
        val plain = Continuation<Int>(EmptyCoroutineContext) {}
        // A plain continuation gets a new one with resume mode 1. One wrapped by g_2 gets mode 2.
        assertEquals(1, JsonErrors.obtainContinuation(plain).resumeMode)
        val dispatched = g_2(plain)
        assertEquals(2, JsonErrors.obtainContinuation(dispatched).resumeMode)
        // A reusable continuation whose state is not cancelled is returned as is, and its state is
        // reset to Fk.b.a.
        val reusable = Fk.k_2(2, plain).apply { state = "done" }
        dispatched.reusable = reusable
        assertSame(reusable, JsonErrors.obtainContinuation(dispatched))
        assertSame(Fk.b.a, reusable.state)
        // A cancelled reusable is marked released, and a different continuation is returned in its
        // place.
        val cancelled = Fk.k_2(2, plain).apply { state = Fk.t_2(null, Any()) }
        dispatched.reusable = cancelled
        assertNotSame(cancelled, JsonErrors.obtainContinuation(dispatched))
        assertTrue(cancelled.released)
        // Any other object in the reusable slot ends in IllegalStateException.
        dispatched.reusable = "other"
        assertThrows(IllegalStateException::class.java) { JsonErrors.obtainContinuation(dispatched) }
    }

    @Test
    fun descriptorToStringNamesElements() {
        // This descriptor has a fixed shape: a returns the child at an index, c returns the name,
        // and g returns the element count, so children print by their own names.
        fun descriptor(name: String, vararg elements: e_2): e_2 = object : e_2 {
            override fun a(index: Int) = elements[index]
            override fun e() = false
            override fun c() = name
            override fun getKind() = null
            override fun g() = elements.size
        }
        // Element names are listed inside parentheses after the descriptor name, separated by a
        // comma and a space.
        assertEquals("Point(e0, e1)", JsonErrors.descriptorToString(descriptor("Point", descriptor("e0"), descriptor("e1"))))
    }
}
