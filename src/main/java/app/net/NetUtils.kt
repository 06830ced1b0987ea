/*
 * Collects unrelated helpers in a companion object, next to a class whose own interface methods do
 * no work. canonicalizeHost treats any host containing a colon as an IPv6 literal: parseIpv6 turns
 * it into 16 bytes, and canonicalizeHost writes them back in compressed form using the file-level
 * COLON constant. Other hosts go through IDN and a character filter. The remaining helpers stand
 * alone: a Compose interaction flag, NavController lookup from an Activity, byte escaping,
 * polymorphic serializer lookup with a fallback, and component-wise multiplication of packed
 * floats.
 */
package app.net

import android.app.Activity
import android.os.Build
import android.view.View
import com.datadog.android.core.internal.net.UploadStatus
import java.lang.reflect.Type
import java.net.IDN
import java.net.InetAddress
import java.util.Arrays
import java.util.Locale
import kotlin.reflect.KClass
import kotlin.reflect.javaType
import kotlinx.serialization.internal.AbstractPolymorphicSerializer
import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.navigation.NavController
import okio.Buffer

/**
 * The class holds no state. Each override below ignores its arguments and either does nothing or
 * returns a fixed result.
 */
class NetUtils : Za.b, l3.o_2, yf.d_2 {

    companion object {

        const val ZERO = 0

        @JvmStatic
        public val sj.a_2.firstArgumentType: sj.a_2
            @OptIn(ExperimentalStdlibApi::class)
            get() {
                // Both `!!` throw if c is null or the first argument is a star projection, whose
                // type is null. An empty argument list throws on index 0.
                val argumentType = c!!.arguments[0].type!!
                // This cast throws ClassCastException when the argument is a type parameter rather
                // than a class.
                val targetClass = argumentType.classifier as KClass<*>
                val targetType: Type = argumentType.javaType
                return sj.a_2(targetClass, targetType, argumentType)
            }

        @Composable
        @JvmStatic
        public fun rememberFlag(key: InteractionSource): State<Boolean> {
            // The remember call has no key, so the flag survives recompositions and key changes,
            // and nothing here sets it back to false.
            val flag = remember { mutableStateOf(false) }
            LaunchedEffect(key) {
                // Any interaction at all sets the flag, not only presses, and collection restarts
                // whenever key changes.
                key.interactions.collect { flag.value = true }
            }
            return flag
        }

        @JvmStatic
        fun parseIpv6(start: Int, end: Int, input: String): InetAddress? {
            // b is the next byte to write, pieceIndex is the byte position just after "::", and
            // groupOffset is where the latest hex group began. Example "1::2": group 1 fills bytes
            // 0-1, "::" moves b to 4 and sets pieceIndex 4, and group 2 fills bytes 4-5, leaving b
            // at 6.
            val address = ByteArray(16)
            var b = 0
            var pieceIndex = -1
            var groupOffset = -1
            var i = start

            while (i < end) {
                // The check runs before each delimiter, so input left after all 16 bytes are
                // filled is rejected.
                if (b == address.size) {
                    return null // Too many address pieces.
                }

                // Read a delimiter.
                if (i + 2 <= end && input.regionMatches(i, "::", 0, 2)) {
                    // Compression "::" delimiter, which is anywhere in the input, including its prefix.
                    if (pieceIndex != -1) {
                        return null // Multiple "::" delimiters.
                    }
                    i += 2
                    b += 2
                    pieceIndex = b
                    // A trailing "::" has no group after it, so the loop ends here.
                    if (i == end) break
                } else if (b != 0) {
                    // Group separator ":" delimiter.
                    if (input.regionMatches(i, ":", 0, 1)) {
                        i++
                    } else if (!input.regionMatches(i, ".", 0, 1)) {
                        return null // Wrong delimiter.
                    } else {
                        // Decode an embedded IPv4 address, starting over from the last group.
                        val ipv4Offset = b - 2
                        // The digits before the first dot were already read as a hex group, for
                        // example "192" as 0x192. Parsing restarts from groupOffset and overwrites
                        // those two bytes.
                        var octetIndex = ipv4Offset
                        var position = groupOffset
                        while (position < end) {
                            if (octetIndex == address.size) return null // Too many octets.
                            // Every octet but the first is preceded by a dot.
                            if (octetIndex != ipv4Offset) {
                                if (input[position] != '.') return null
                                position++
                            }
                            var octetInt = 0
                            var octetEnd = position
                            while (octetEnd < end) {
                                val c = input[octetEnd]
                                if (c < '0' || c > '9') break
                                // Reject leading zeroes.
                                if (octetInt == 0 && position != octetEnd) return null
                                octetInt = octetInt * 10 + (c - '0')
                                // Reject an octet as soon as it is known to exceed 255.
                                if (octetInt > 255) return null
                                octetEnd++
                            }
                            if (octetEnd - position == 0) return null // No digits.
                            address[octetIndex++] = octetInt.toByte()
                            position = octetEnd
                        }
                        // Four octets starting at ipv4Offset end at ipv4Offset + 4, which equals b
                        // + 2.
                        if (octetIndex != b + 2) return null // Not exactly four octets.
                        b += 2
                        // The inner loop consumed input up to end, so an embedded IPv4 address can
                        // only be the last part.
                        break
                    }
                }

                // Read a group. One to four hex digits exactly.
                groupOffset = i
                var groupValue = 0
                while (i < end) {
                    val hexDigit = El.b.s(input[i])
                    if (hexDigit == -1) break
                    // Infix calls bind left to right, so this is (groupValue shl 4) or hexDigit.
                    // Overflow from long runs does not matter because groups longer than four
                    // digits are rejected just below.
                    groupValue = groupValue shl 4 or hexDigit
                    i++
                }

                val groupLength = i - groupOffset
                if (groupLength == 0 || groupLength > 4) {
                    return null // Group is the wrong size.
                }
                address[b++] = (groupValue ushr 8 and 0xff).toByte()
                address[b++] = (groupValue and 0xff).toByte()
            }

            // All done. If compression happened, restore it.
            if (b != address.size) {
                if (pieceIndex == -1) return null // Too few address pieces, but no compression.

                // For "1::2" (b = 6, pieceIndex = 4), bytes 4-5 move to 14-15 and bytes 4-13 are
                // zeroed, giving 1:0:0:0:0:0:0:2.
                val compressLength = b - pieceIndex
                address.copyInto(
                    address, address.size - compressLength, pieceIndex, pieceIndex + compressLength
                )
                Arrays.fill(address, pieceIndex, address.size - compressLength, 0.toByte())
            }

            return InetAddress.getByAddress(address)
        }

        @JvmStatic
        fun String.canonicalizeHost(): String? {
            // A colon means an IPv6 literal, and surrounding brackets are optional.
            if (this.contains(":")) {
                val inetAddress = if (startsWith("[") && endsWith("]")) {
                    parseIpv6(1, length - 1, this)
                } else {
                    parseIpv6(0, length, this)
                } ?: return null
                val address = inetAddress.address
                if (address.size == 16) {
                    // The address is an IPv6 address. Always convert to the canonical form.
                    //
                    // Find the longest run of 0s. In case of tie, the leftmost best run wins:
                    // [2001:db8:0:0:1:0:0:1] -> [2001:db8::1:0:0:1]
                    var longestRunOffset = -1
                    var longestRunLength = 0
                    run {
                        var i = 0
                        while (i < address.size) {
                            val currentRunOffset = i
                            // i is always even, so address[i + 1] stays within the array.
                            while (i < 16 && address[i].toInt() == 0 && address[i + 1].toInt() == 0) {
                                i += 2
                            }
                            val currentRunLength = i - currentRunOffset
                            // At least 4 bytes (two groups) are needed, so a single zero group is
                            // never abbreviated. The strict comparison keeps the leftmost run on a
                            // tie: 2001:db8:0:0:1:0:0:1 has runs at offsets 4 and 10, both 4 bytes
                            // long, and offset 4 wins.
                            if (currentRunLength > longestRunLength && currentRunLength >= 4) {
                                longestRunOffset = currentRunOffset
                                longestRunLength = currentRunLength
                            }
                            // This steps past the nonzero group that ended the run.
                            i += 2
                        }
                    }

                    // Emit each 2-byte group in hex, separated by ':'. Abbreviate the longest run of 0s in the IPv6 address.
                    val result = Buffer()
                    var i = 0
                    while (i < address.size) {
                        if (i == longestRunOffset) {
                            // The following group writes its own leading separator, which produces
                            // "::". A run at offset 0 yields "::1", and a run reaching the end
                            // relies on the extra colon below to yield "1::".
                            result.writeByte(COLON) // Separator before skipped field(s).
                            i += longestRunLength // Skip the rest of the zeros.
                            if (i == 16) {
                                result.writeByte(COLON) // Trailing separator.
                            }
                            continue
                        }
                        if (i > 0) {
                            result.writeByte(COLON) // Separator between fields.
                        }
                        val group = ((address[i].toInt() and 0xff) shl 8) or (address[i + 1].toInt() and 0xff)
                        // Okio writes lowercase hex without leading zeros, so 0x0db8 becomes
                        // "db8".
                        result.writeHexadecimalUnsignedLong(group.toLong())
                        i += 2
                    }
                    return result.readUtf8()
                }
                if (address.size != 4) {
                    throw AssertionError("Invalid IPv6 address: '$this'")
                }
                // An IPv6 mapped IPv4 address. Drop the leading :ffff by returning the canonical IPv4 address.
                return inetAddress.hostAddress
            }

            // Treat this as a regular hostname and defer to IDN.
            return try {
                // IDN.toASCII throws IllegalArgumentException on invalid labels, which the catch
                // below turns into null. Locale.US keeps lowercasing independent of the device
                // locale.
                val ascii = IDN.toASCII(this).lowercase(Locale.US)
                if (ascii.isEmpty()) return null

                // Confirm that the IDN ToASCII result doesn't contain any illegal characters.
                if (ascii.any { c -> c <= '\u001f' || c >= '\u007f' || " #%/:?@[\\]".indexOf(c) != -1 }) {
                    return null
                }
                ascii
            } catch (e: IllegalArgumentException) {
                null
            }
        }

        @JvmStatic
        fun findNavController(activity: Activity): NavController = if (Build.VERSION.SDK_INT >= 28) {
            activity.requireViewById<View>(R.id.nav_host_fragment_container)
        } else {
            activity.findViewById<View?>(R.id.nav_host_fragment_container)
                ?: throw IllegalArgumentException("ID does not reference a View inside this Activity")
        }.let { view -> generateSequence(view) { it.parent as? View } }
            .mapNotNull { it.getTag(androidx.navigation.R.id.nav_controller_view_tag) as? NavController }
            .firstOrNull()
            ?: error("Activity $activity does not have a NavController set on ${R.id.nav_host_fragment_container}")


        @JvmStatic
        public fun ed.h_2.escapeBytes(): String {
            // Initial capacity is f(), and each byte a(i) appends one to four characters.
            val builder = StringBuilder(f())
            for (i in 0 until f()) {
                val b = a(i)
                when (b) {
                    '\b'.code.toByte() -> builder.append("\\b") // \x08
                    12.toByte() -> builder.append("\\f") // \x0c
                    '\n'.code.toByte() -> builder.append("\\n") // \x0a
                    '\r'.code.toByte() -> builder.append("\\r") // \x0d
                    '\t'.code.toByte() -> builder.append("\\t") // \x09
                    11.toByte() -> builder.append("\\v") // \x0b
                    7.toByte() -> builder.append("\\a") // \x07
                    '\\'.code.toByte() -> builder.append("\\\\") // \x5c
                    '\''.code.toByte() -> builder.append("\\\'") // \x27
                    '"'.code.toByte() -> builder.append("\\\"") // \x22
                    else -> if (b >= 0x20 && b <= 0x7e) { // \x20-\x7e
                        builder.append(b.toInt().toChar())
                    } else {
                        builder.append('\\')
                        // This writes three octal digits from the sign-extended Int. For byte 0xff
                        // (-1), the groups are 3, 7 and 7, giving "\377". For byte 0x01 the result
                        // is "\001".
                        builder.append(('0'.code + ((b.toInt() ushr 6) and 0x3)).toChar())
                        builder.append(('0'.code + ((b.toInt() ushr 3) and 0x7)).toChar())
                        builder.append(('0'.code + (b.toInt() and 0x7)).toChar())
                    }
                }
            }
            return builder.toString()
        }

        @JvmStatic
        public fun <T : Any> AbstractPolymorphicSerializer<T>.findDeserializer(
            decoder: kotlinx.serialization.encoding.CompositeDecoder,
            klassName: String?
        ): kotlinx.serialization.DeserializationStrategy<out T> {
            // When no registered subclass serializer matches klassName, the result of P0.c_2.y for
            // baseClass and that name is returned.
            return findPolymorphicSerializerOrNull(decoder, klassName)
                ?: P0.c_2.y(baseClass, klassName)
        }

        @JvmStatic
        public fun <T : Any> AbstractPolymorphicSerializer<T>.findSerializer(
            encoder: kotlinx.serialization.encoding.Encoder,
            value: T
        ): kotlinx.serialization.SerializationStrategy<T> {
            // Anonymous and local classes have no simpleName, so the class's toString is used as
            // the name instead.
            return findPolymorphicSerializerOrNull(encoder, value)
                ?: value::class.let { subClass ->
                    P0.c_2.y(baseClass, subClass.simpleName ?: subClass.toString())
                }
        }

        @JvmStatic
        public fun yl.o_2.describeNode(i: Int): String = when (val descriptor = S(i)) {
            is yl.C_2 -> descriptor.d0.values.joinToString(
                separator = " | ", prefix = d.a.h(i) + "(", postfix = ")", transform = { it.tagName.toString() }
            )
            else -> descriptor.tagName.toString()
        }

        // Multiplies two pairs of floats packed into longs, component by component.
        @JvmStatic
        public fun multiplyPacked(first: Long, second: Long): Long {
            // The high 32 bits hold the first float and the low 32 bits the second. For example,
            // (2.0, 3.0) times (4.0, 0.5) gives (8.0, 1.5).
            val x = Float.fromBits((second shr 32).toInt()) * Float.fromBits((first shr 32).toInt())
            val y = Float.fromBits((second and 0xffffffffL).toInt()) * Float.fromBits((first and 0xffffffffL).toInt())
            // Masking y keeps the sign bit of a negative float from spreading across the upper
            // half that holds x.
            return (y.toRawBits().toLong() and 0xffffffffL) or (x.toRawBits().toLong() shl 32)
        }
    }

    /**
     * The arguments are ignored and success is reported for every batch.
     */
    override fun a(context: Va.a_2, batch: List<*>, metadata: ByteArray?): UploadStatus {
        return UploadStatus.SUCCESS
    }

    override fun h(value: l3.C_2) {}

    override fun j() {}

    /**
     * Each call returns a new l3.k_2, whatever id and type are passed.
     */
    override fun q(id: Int, type: Int): l3.H_2 {
        return l3.k_2()
    }
}

/**
 * This holds the character code as an Int, which Okio's writeByte takes.
 */
private const val COLON = ':'.code
