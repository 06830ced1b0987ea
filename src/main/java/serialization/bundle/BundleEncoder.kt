/*
 * Encodes kotlinx.serialization values by comparing a serializer's descriptor with known Android
 * types, such as CharSequence, Parcelable, Serializable, IBinder and their arrays, lists and
 * sparse arrays. A matching value goes to the androidx savedstate serializer for that type, with
 * this encoder passed along. Every other path ends in a NullPointerException: primitives, nulls,
 * enums, structures, element bookkeeping and descriptors that match nothing. The suppression at
 * the top lets the code refer to library members that Kotlin would otherwise report as invisible.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package serialization.bundle

import android.os.IBinder
import android.os.Parcelable
import android.util.SparseArray
import androidx.core.os.bundleOf
import androidx.savedstate.serialization.serializers.CharSequenceArraySerializer
import androidx.savedstate.serialization.serializers.CharSequenceListSerializer
import androidx.savedstate.serialization.serializers.CharSequenceSerializer
import androidx.savedstate.serialization.serializers.DefaultJavaSerializableSerializer
import androidx.savedstate.serialization.serializers.DefaultParcelableSerializer
import androidx.savedstate.serialization.serializers.IBinderSerializer
import androidx.savedstate.serialization.serializers.ParcelableArraySerializer
import androidx.savedstate.serialization.serializers.ParcelableListSerializer
import androidx.savedstate.serialization.serializers.SparseParcelableArraySerializer
import java.io.Serializable
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.AbstractEncoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.modules.SerializersModule

// Primitive writes are not supported here and fail with a NullPointerException.
private class BundleEncoder : AbstractEncoder() {

  /**
   * Any read of the module throws, so no contextual or polymorphic serializer can be looked up
   * through this encoder.
   */
  override val serializersModule: SerializersModule
    get() = throw NullPointerException()

  /**
   * Name of the element last passed to encodeElement; it stays null until that first call and is
   * read by beginStructure.
   */
  private var currentName: String? = null

  override fun encodeNull(): Unit = throw NullPointerException()

  override fun encodeBoolean(value: Boolean): Unit = throw NullPointerException()

  override fun encodeByte(value: Byte): Unit = throw NullPointerException()

  override fun encodeShort(value: Short): Unit = throw NullPointerException()

  override fun encodeInt(value: Int): Unit = throw NullPointerException()

  override fun encodeLong(value: Long): Unit = throw NullPointerException()

  override fun encodeFloat(value: Float): Unit = throw NullPointerException()

  override fun encodeDouble(value: Double): Unit = throw NullPointerException()

  override fun encodeString(value: String): Unit = throw NullPointerException()

  override fun encodeChar(value: Char): Unit = throw NullPointerException()

  /**
   * The name is stored before the throw, so currentName is already updated when the exception
   * leaves this method.
   */
  override fun encodeElement(descriptor: SerialDescriptor, index: Int): Boolean {
    currentName = descriptor.getElementName(index)
    throw NullPointerException()
  }

  /**
   * This throws, so the encoder never decides whether properties that hold default values get
   * written.
   */
  override fun shouldEncodeElementDefault(descriptor: SerialDescriptor, index: Int): Boolean =
    throw NullPointerException()

  override fun encodeEnum(enumDescriptor: SerialDescriptor, index: Int): Unit =
    throw NullPointerException()

  /**
   * Both branches end in a throw, so no CompositeEncoder is ever returned.
   */
  override fun beginStructure(descriptor: SerialDescriptor): CompositeEncoder {
    if (currentName != "") {
      bundleOf()
    }
    throw NullPointerException()
  }

  /**
   * Compares the descriptor by equality, branch by branch from the top. The first match casts
   * value to that type and delegates. For example, a list whose descriptor equals
   * nullableCharSequenceList still reaches CharSequenceListSerializer, because the nullable and
   * non-null descriptors share a branch.
   */
  override fun <T> encodeSerializableValue(serializer: SerializationStrategy<T>, value: T) {
    with(serializer.descriptor) {
      when {
        this == charSequence -> CharSequenceSerializer.serialize(this@BundleEncoder, value as CharSequence)
        this == parcelable -> DefaultParcelableSerializer.serialize(this@BundleEncoder, value as Parcelable)
        this == serializable -> DefaultJavaSerializableSerializer.serialize(this@BundleEncoder, value as Serializable)
        this == binder -> IBinderSerializer.serialize(this@BundleEncoder, value as IBinder)
        // The unchecked cast relies on the descriptor match to guarantee the runtime type of
        // value.
        this == charSequenceArray || this == nullableCharSequenceArray ->
          CharSequenceArraySerializer.serialize(this@BundleEncoder, value as Array<CharSequence>)
        this == charSequenceList || this == nullableCharSequenceList ->
          CharSequenceListSerializer.serialize(this@BundleEncoder, value as List<CharSequence>)
        this == parcelableArray || this == nullableParcelableArray ->
          ParcelableArraySerializer.serialize(this@BundleEncoder, value as Array<Parcelable>)
        this == parcelableList || this == nullableParcelableList ->
          ParcelableListSerializer.serialize(this@BundleEncoder, value as List<Parcelable>)
        // Three descriptors lead to the same sparse parcelable array serializer.
        this == sparseParcelableArray ||
          this == nullableSparseParcelableArray ||
          this == sparseParcelableArrayOther ->
          SparseParcelableArraySerializer.serialize(this@BundleEncoder, value as SparseArray<Parcelable>)
        else -> {
          serializer.descriptor == UnsupportedBundleTypes.descriptor
          // Any descriptor that matched no branch above ends here.
          throw NullPointerException()
        }
      }
    }
  }
}
