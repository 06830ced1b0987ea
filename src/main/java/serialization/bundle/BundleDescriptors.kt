/*
 * Collects, as internal values, the serial descriptors of the bundle serializers in androidx
 * savedstate, nullable variants included; the file-level suppression lets this file reach
 * serializers that the library does not make public.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package serialization.bundle

import android.os.Parcelable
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
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor

/**
 * The descriptors are computed once, when a value of this file is first used.
 */
internal val charSequence: SerialDescriptor = CharSequenceSerializer.descriptor
internal val parcelable: SerialDescriptor = DefaultParcelableSerializer.descriptor
internal val serializable: SerialDescriptor = DefaultJavaSerializableSerializer.descriptor
internal val binder: SerialDescriptor = IBinderSerializer.descriptor
internal val charSequenceArray: SerialDescriptor = CharSequenceArraySerializer.descriptor
/**
 * A nullable serializer's descriptor reports isNullable as true, unlike the plain array descriptor
 * above it.
 */
internal val nullableCharSequenceArray: SerialDescriptor = CharSequenceArraySerializer.nullable.descriptor
internal val charSequenceList: SerialDescriptor = CharSequenceListSerializer.descriptor
internal val nullableCharSequenceList: SerialDescriptor = CharSequenceListSerializer.nullable.descriptor
internal val parcelableArray: SerialDescriptor = ParcelableArraySerializer.descriptor
internal val nullableParcelableArray: SerialDescriptor = ParcelableArraySerializer.nullable.descriptor
internal val parcelableList: SerialDescriptor = ParcelableListSerializer.descriptor
internal val nullableParcelableList: SerialDescriptor = ParcelableListSerializer.nullable.descriptor
internal val sparseParcelableArray: SerialDescriptor = SparseParcelableArraySerializer.descriptor
internal val nullableSparseParcelableArray: SerialDescriptor = SparseParcelableArraySerializer.nullable.descriptor
/**
 * Built from the generic SparseArray serializer with Parcelable elements, giving a second
 * SparseArray descriptor beside that of sparseParcelableArray.
 */
internal val sparseParcelableArrayOther: SerialDescriptor =
    SparseArraySerializer<Parcelable>(DefaultParcelableSerializer).descriptor

/**
 * Its descriptor is a class descriptor with this serial name and no elements.
 */
internal object UnsupportedBundleTypes {
    val descriptor: SerialDescriptor = buildClassSerialDescriptor("serialization.bundle.UnsupportedBundleTypes")
}
