/*
 * Robolectric tests for the NetUtils helpers: host canonicalization, strict IPv6 parsing, byte
 * escaping, packed float multiplication, NavController lookup, a Compose interaction flag and
 * reading a type's first argument. Each test builds its own input, so the tests share no state.
 * The view and Compose tests need a Robolectric activity and the main looper. The flag test idles
 * that looper once after composition and again after emitting, so collection has started before
 * the press arrives and the press is then delivered.
 */
package jobs

import android.app.Activity
import android.os.Looper
import android.widget.FrameLayout
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset
import androidx.navigation.NavController
import androidx.navigation.Navigation
import app.net.NetUtils
import app.net.NetUtils.Companion.canonicalizeHost
import app.net.NetUtils.Companion.escapeBytes
import app.net.NetUtils.Companion.firstArgumentType
import app.net.R
import kotlin.reflect.typeOf
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class J28NetUtilsTest {

    @Test
    fun hostsAreCanonicalized() {
        // The brackets are removed and one zero run is compressed. Groups 0:0 appear twice, each
        // two long, and only the first becomes ::, which gives 2001:db8::1:0:0:1.
        assertEquals("2001:db8::1:0:0:1", "[2001:db8:0:0:1:0:0:1]".canonicalizeHost())
        // A lone zero group stays written as 0 and is not turned into ::.
        assertEquals("1:0:2:3:4:5:6:7", "1:0:2:3:4:5:6:7".canonicalizeHost())
        assertEquals("1::", "1::".canonicalizeHost())
        // An IPv4-mapped address comes back in its dotted IPv4 form.
        assertEquals("1.2.3.4", "::ffff:1.2.3.4".canonicalizeHost())
        // A non-ASCII name is lowercased and converted to its xn-- ASCII form.
        assertEquals("xn--bcher-kva.example", "Bücher.EXAMPLE".canonicalizeHost())
        // A space makes the host invalid, and that yields null rather than an exception.
        assertNull("a b".canonicalizeHost())
    }

    @Test
    fun parseIpv6RejectsEachMalformedForm() {
        // Each string breaks one rule: too many groups, two ::, a bad separator, too few groups, a
        // five-digit group, a single leading colon, or a malformed embedded IPv4 part (extra
        // octet, leading zero, octet over 255, empty octet, missing octet, too many groups before
        // it). parseIpv6 takes start, end and text, and must return null for every one.
        for (bad in listOf(
            "1:2:3:4:5:6:7:8:9", "1::2::3", "1;2::3", "1:2:3:4:5:6:7", "12345::1", ":1::2",
            "::1.2.3.4.5", "::1.02.3.4", "::1.2.3.256", "::1..3.4", "::1.2.3", "1:2:3:4:5:6:7:1.2.3.4",
        )) assertNull(bad, NetUtils.parseIpv6(0, bad.length, bad))
    }

    @Test
    fun escapeBytesAndMultiplyPacked() {
        // The input covers each named C escape, backslash, both quotes, a plain letter, NUL, DEL
        // and 0xff (written -1 as a signed byte). The last three come out as three-digit octal.
        val bytes = byteArrayOf(8, 12, 10, 13, 9, 11, 7, 92, 39, 34, 65, 0, 0x7f, -1)
        assertEquals("\\b\\f\\n\\r\\t\\v\\a\\\\\\'\\\"A\\000\\177\\377", ed.h_2(bytes).escapeBytes())
        // This packs the raw float bits into one Long, x in the high 32 bits and y in the low 32.
        // Masking y stops its sign extension from overwriting x.
        fun pack(x: Float, y: Float) = (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)
        // The multiplication works lane by lane: (2, 3) times (-4, 5) gives (-8, 15).
        assertEquals(pack(-8f, 15f), NetUtils.multiplyPacked(pack(2f, 3f), pack(-4f, 5f)))
    }

    @Test
    fun navControllerIsFoundOnHostOrAncestorTag() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val root = FrameLayout(activity)
        root.addView(FrameLayout(activity).apply { id = R.id.nav_host_fragment_container })
        activity.setContentView(root)
        // No controller is set on the nav host view or any ancestor yet, so the lookup fails with
        // IllegalStateException.
        assertThrows(IllegalStateException::class.java) { NetUtils.findNavController(activity) }
        val controller = NavController(activity)
        // The controller goes on root, the nav host's parent, so a success here shows the lookup
        // climbs from the host view.
        Navigation.setViewNavController(root, controller)
        assertSame(controller, NetUtils.findNavController(activity))
    }

    @Test
    fun rememberFlagTurnsTrueOnceAnInteractionArrives() {
        val source = MutableInteractionSource()
        lateinit var flag: State<Boolean>
        Robolectric.buildActivity(ComponentActivity::class.java).setup().get().setContent { flag = NetUtils.rememberFlag(source) }
        // This first idle runs the composition, so rememberFlag is collecting before the press is
        // emitted. The second idle delivers the press.
        shadowOf(Looper.getMainLooper()).idle()
        source.tryEmit(PressInteraction.Press(Offset.Zero))
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(flag.value)
    }

    @Test
    fun firstArgumentTypeTakesTheFirstTypeArgument() {
        // For Map<String, Int> the first argument is String, so the result equals the value that
        // sj.a_2 builds from String's KClass, Java class and KType.
        assertEquals(sj.a_2(String::class, String::class.java, typeOf<String>()),
            sj.a_2(Map::class, Map::class.java, typeOf<Map<String, Int>>()).firstArgumentType)
        // A type with no type arguments throws IndexOutOfBoundsException instead of returning
        // null.
        assertThrows(IndexOutOfBoundsException::class.java) { sj.a_2(String::class, String::class.java, typeOf<String>()).firstArgumentType }
    }
}
