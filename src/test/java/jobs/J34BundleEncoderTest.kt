/*
 * Robolectric tests for BundleEncoder that show which savedstate serializer each kind of value is
 * sent to. The encoder is created by reflection with its constructor made accessible, and the
 * file-level suppression lets the test refer to those serializers. Every routed value ends in an
 * IllegalArgumentException from the chosen serializer, so each test reads the route from that
 * message. Values with no route, primitive writes and the serializers module all end in
 * NullPointerException on a new encoder.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package jobs

import android.os.Binder
import android.os.Bundle
import android.os.Parcelable
import android.util.SparseArray
import androidx.savedstate.serialization.serializers.CharSequenceArraySerializer
import androidx.savedstate.serialization.serializers.CharSequenceListSerializer
import androidx.savedstate.serialization.serializers.CharSequenceSerializer
import androidx.savedstate.serialization.serializers.DefaultJavaSerializableSerializer
import androidx.savedstate.serialization.serializers.DefaultParcelableSerializer
import androidx.savedstate.serialization.serializers.IBinderSerializer
import androidx.savedstate.serialization.serializers.ParcelableArraySerializer
import androidx.savedstate.serialization.serializers.ParcelableListSerializer
import androidx.savedstate.serialization.serializers.SparseArraySerializer
import androidx.savedstate.serialization.serializers.SparseParcelableArraySerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.encoding.Encoder
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class J34BundleEncoderTest {

    @Serializable
    private class Point(val x: Int)

    /**
     * Every call makes a new encoder, so no state carries over between calls.
     */
    private fun encoder(): Encoder =
        Class.forName("serialization.bundle.BundleEncoder").getDeclaredConstructor()
            .apply { isAccessible = true }.newInstance() as Encoder

    // The savedstate serializers write only into their own SavedStateEncoder, so a routed value
    // ends in the chosen serializer's refusal, which names that serializer's type.
    @Suppress("UNCHECKED_CAST")
    private fun routedTo(serializer: KSerializer<*>, value: Any?): String {
        val error = assertThrows(IllegalArgumentException::class.java) {
            // The unchecked cast lets one helper accept a serializer for any value type.
            encoder().encodeSerializableValue(serializer as KSerializer<Any?>, value)
        }
        // The message must mention BundleEncoder, which shows the failure came from a savedstate
        // serializer and not from somewhere else.
        assertTrue(error.message!!, error.message!!.contains("BundleEncoder"))
        return error.message!!
    }

    @Test
    fun charSequenceValueGoesToTheCharSequenceSerializer() {
        // The CharSequence route names kotlin.CharSequence in its refusal.
        assertTrue(routedTo(CharSequenceSerializer, "headline").contains("serialize kotlin.CharSequence with"))
    }

    @Test
    fun eachDescriptorPicksItsSerializer() {
        val parcelables = arrayOf<Parcelable>(Bundle())
        // Each refusal is paired with the serial name it should contain. Nullable wrappers route
        // the same way as their plain serializers, and a SparseArraySerializer over parcelables
        // routes like the dedicated sparse parcelable one.
        val routes = listOf(
            routedTo(DefaultParcelableSerializer, Bundle()) to "android.os.Parcelable",
            routedTo(DefaultJavaSerializableSerializer, 7) to DefaultJavaSerializableSerializer.descriptor.serialName,
            routedTo(IBinderSerializer, Binder()) to "android.os.IBinder",
            routedTo(CharSequenceArraySerializer, arrayOf<CharSequence>("a")) to "kotlin.Array<kotlin.CharSequence>",
            routedTo(CharSequenceArraySerializer.nullable, arrayOf<CharSequence>("a")) to "kotlin.Array<kotlin.CharSequence>",
            routedTo(CharSequenceListSerializer.nullable, listOf("a")) to "kotlin.collections.List<kotlin.CharSequence>",
            routedTo(ParcelableArraySerializer.nullable, parcelables) to "kotlin.Array<android.os.Parcelable>",
            routedTo(ParcelableListSerializer, parcelables.toList()) to "kotlin.collections.List<android.os.Parcelable>",
            routedTo(SparseParcelableArraySerializer.nullable, SparseArray<Parcelable>()) to "android.util.SparseArray<android.os.Parcelable>",
            routedTo(SparseArraySerializer<Parcelable>(DefaultParcelableSerializer), SparseArray<Parcelable>()) to "android.util.SparseArray<android.os.Parcelable>",
        )
        // Each message reads "serialize <name> with", so the check pins the name to that exact
        // place.
        routes.forEach { (message, name) -> assertTrue(message, message.contains("serialize $name with")) }
    }

    @Test
    fun otherValuesAndPrimitiveWritesEndInNullPointerException() {
        // A plain String and a generated class serializer have no route here, and both fail with
        // NullPointerException.
        assertThrows(NullPointerException::class.java) { encoder().encodeSerializableValue(String.serializer(), "x") }
        assertThrows(NullPointerException::class.java) { encoder().encodeSerializableValue(Point.serializer(), Point(1)) }
        assertThrows(NullPointerException::class.java) { encoder().encodeInt(1) }
        assertThrows(NullPointerException::class.java) { encoder().encodeNull() }
        // Even reading serializersModule fails this way on a new encoder.
        assertThrows(NullPointerException::class.java) { encoder().serializersModule }
    }
}
