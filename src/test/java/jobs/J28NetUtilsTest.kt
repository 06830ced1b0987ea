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
import app.net.NetUtils
import app.net.NetUtils.Companion.canonicalizeHost
import app.net.NetUtils.Companion.describeNode
import app.net.NetUtils.Companion.escapeBytes
import app.net.NetUtils.Companion.findDeserializer
import app.net.NetUtils.Companion.findSerializer
import app.net.NetUtils.Companion.firstArgumentType
import app.net.R
import com.datadog.android.core.internal.net.UploadStatus
import javax.xml.namespace.QName
import kotlin.reflect.typeOf
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.PolymorphicSerializer
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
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
        assertEquals("2001:db8::1:0:0:1", "[2001:db8:0:0:1:0:0:1]".canonicalizeHost())
        assertEquals("2001:db8::1", "2001:DB8:0:0:0:0:0:1".canonicalizeHost())
        assertEquals("1:0:2:3:4:5:6:7", "1:0:2:3:4:5:6:7".canonicalizeHost())
        assertEquals("::", "::".canonicalizeHost())
        assertEquals("1::", "1::".canonicalizeHost())
        assertEquals("1.2.3.4", "::ffff:1.2.3.4".canonicalizeHost())
        assertEquals("xn--bcher-kva.example", "Bücher.EXAMPLE".canonicalizeHost())
        assertNull("".canonicalizeHost())
        assertNull("a b".canonicalizeHost())
        assertNull("[1::2::3]".canonicalizeHost())
    }

    @Test
    fun parseIpv6RejectsEachMalformedForm() {
        assertEquals("/0:0:0:0:0:0:102:304", NetUtils.parseIpv6(0, 9, "::1.2.3.4").toString())
        for (bad in listOf(
            "1:2:3:4:5:6:7:8:9", "1::2::3", "1;2::3", "1:2:3:4:5:6:7", "12345::1", ":1::2",
            "::1.2.3.4.5", "::1.02.3.4", "::1.2.3.256", "::1..3.4", "::1.2.3", "1:2:3:4:5:6:7:1.2.3.4",
        )) assertNull(bad, NetUtils.parseIpv6(0, bad.length, bad))
    }

    @Test
    fun escapeBytesUsesCEscapesPrintableAndOctal() {
        val bytes = byteArrayOf(8, 12, 10, 13, 9, 11, 7, 92, 39, 34, 65, 126, 0, 0x7f, -1, -128)
        assertEquals("\\b\\f\\n\\r\\t\\v\\a\\\\\\'\\\"A~\\000\\177\\377\\200", ed.h_2(bytes).escapeBytes())
    }

    @Test
    fun multiplyPackedMultipliesEachHalf() {
        fun pack(x: Float, y: Float) = (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)
        assertEquals(pack(8f, 15f), NetUtils.multiplyPacked(pack(2f, 3f), pack(4f, 5f)))
        assertEquals(pack(-8f, -15f), NetUtils.multiplyPacked(pack(2f, 3f), pack(-4f, -5f)))
    }

    @Test
    fun navControllerIsFoundOnHostOrAncestorTag() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val root = FrameLayout(activity)
        root.addView(FrameLayout(activity).apply { id = R.id.nav_host_fragment_container })
        activity.setContentView(root)
        assertThrows(IllegalStateException::class.java) { NetUtils.findNavController(activity) }
        val controller = NavController(activity)
        root.tag = controller
        assertSame(controller, NetUtils.findNavController(activity))
    }

    @Test
    fun rememberFlagTurnsTrueOnceAnInteractionArrives() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val source = MutableInteractionSource()
        lateinit var flag: State<Boolean>
        activity.setContent { flag = NetUtils.rememberFlag(source) }
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(flag.value)
        assertTrue(source.tryEmit(PressInteraction.Press(Offset.Zero)))
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(flag.value)
    }

    @Test
    fun typesSerializersNodesAndOutputs() {
        val info = sj.a_2(List::class, List::class.java, typeOf<List<String>>()).firstArgumentType
        assertEquals(sj.a_2(String::class, String::class.java, typeOf<String>()), info)
        assertThrows(IndexOutOfBoundsException::class.java) { sj.a_2(String::class, String::class.java, typeOf<String>()).firstArgumentType }

        val serializer = PolymorphicSerializer(Any::class)
        val reader = object : DeserializationStrategy<Any> {
            override val descriptor = serializer.descriptor
            override fun deserialize(decoder: Decoder): Any =
                serializer.findDeserializer(decoder.beginStructure(descriptor), "Missing")
        }
        assertEquals("Serializer for subclass 'Missing' is not found in the polymorphic scope of 'Any'.",
            assertThrows(SerializationException::class.java) { Json.decodeFromString(reader, "[]") }.message)
        class Unregistered
        val writer = object : SerializationStrategy<Any> {
            override val descriptor = serializer.descriptor
            override fun serialize(encoder: Encoder, value: Any) {
                serializer.findSerializer(encoder, value)
            }
        }
        assertEquals("Serializer for subclass 'Unregistered' is not found in the polymorphic scope of 'Any'.",
            assertThrows(SerializationException::class.java) { Json.encodeToString(writer, Unregistered()) }.message)

        val child = { name: String -> yl.o_2(QName(name), emptyList(), emptyList()) }
        val poly = yl.C_2(QName("poly"), linkedMapOf("a" to child("A"), "b" to child("B")))
        val parent = yl.o_2(QName("parent"), listOf("first", "second"), listOf(child("plain"), poly))
        assertEquals("plain", parent.describeNode(0))
        assertEquals("second(A | B)", parent.describeNode(1))

        val utils = NetUtils()
        assertEquals(UploadStatus.SUCCESS, utils.a(Va.a_2(), listOf("event"), null))
        assertNotSame(utils.q(1, 2), utils.q(1, 2))
    }
}
