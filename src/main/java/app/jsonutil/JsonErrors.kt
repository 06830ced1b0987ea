/*
 * Gathers static helpers: builders for JSON error messages and exceptions, argument and ad-session
 * state checks, a channel copy, a navigation controller factory, a descriptor hash, saver
 * construction and continuation reuse. It also holds a small F_2 whose zza chooses its source by
 * variant. The builders that quote input pass it through truncateInput, which keeps inputs under
 * 200 characters whole and otherwise cuts a window around the failing offset or keeps only the
 * tail. checkStarted calls checkNotFinished, so a session must be started and not yet finished.
 * The companion holds only constants and no mutable state.
 */
package app.jsonutil

import Ai.z_2

import Jb.n_2

import Kk.g_2

import androidx.navigation.NavHostController
import androidx.navigation.compose.ComposeNavigator
import androidx.navigation.compose.DialogNavigator

import Yk.e_2

import al.r_2
import al.t_2

import android.content.Context
import android.content.res.TypedArray
import android.text.TextUtils

import com.google.android.gms.internal.measurement.i5_2
import com.google.android.gms.internal.measurement.r6_2
import com.iab.omid.library.pubmatic.adsession.Owner

import io.ktor.utils.io.x_2

import kotlin.coroutines.Continuation
import kotlinx.datetime.Month

import pd.F_2
import pd.H_2

import u0.m

class JsonErrors(@JvmField val variant: Int) : F_2 {

    /**
     * Variant 18 reads through r6_2, variant 19 through i5_2's M, and every other value,
     * DEFAULT_VARIANT 0 included, through i5_2's P. Each branch first reads H_2.a and discards it.
     */
    override fun zza(): Any? {
        when (variant) {
            18 -> {
                H_2.a
                return r6_2.b.get().b()
            }
            19 -> {
                H_2.a
                return i5_2.b.get().M()
            }
            else -> {
                H_2.a
                return i5_2.b.get().P()
            }
        }
    }

    companion object {
        const val DEFAULT_VARIANT: Int = 0
        const val DEFAULT_MODE: Int = 0

        @Suppress("FunctionName")
        @JvmStatic
        fun UnexpectedSpecialFloatingPointValueException(value: Number, output: String): t_2 {
            val hint = "It is possible to deserialize them using 'JsonBuilder.allowSpecialFloatingPointValues = true'"
            val message = "Unexpected special floating-point value $value. " +
                    "By default, non-finite floating point values are prohibited because they do not conform JSON specification. " +
                    hint
            // Passing -1 keeps only the end of output: a 250-character output becomes five dots
            // plus its last 60 characters.
            return t_2("$message\nCurrent output: ${truncateInput(output, -1)}")
        }

        @Suppress("FunctionName")
        @JvmStatic
        fun InvalidKeyKindException(keyDescriptor: e_2): t_2 {
            return t_2("Value of type '${keyDescriptor.c()}' can't be used in JSON as a key in the map. " +
                    "It should have either primitive or enum kind, " +
                    "but its kind is '${keyDescriptor.getKind()}'.\n" +
                    "Use 'allowStructuredMapKeys = true' in 'Json {}' builder to convert such maps to [key1, value1, key2, value2,...] arrays.")
        }

        @JvmStatic
        fun createJsonDecodingException(position: Int, input: CharSequence, message: String): r_2 {
            // The quoted excerpt is centred on position, and unexpectedTokenError then adds the
            // offset prefix, so position 5 yields text starting with Unexpected JSON token at
            // offset 5.
            return unexpectedTokenError(position, buildString {
                append(message)
                append("\nJSON input: ")
                append(truncateInput(input, position))
            })
        }

        @JvmStatic
        fun unexpectedTokenError(position: Int, message: String): r_2 {
            // A negative position, such as -1, leaves the message without an offset prefix.
            val positionMessage = if (position >= 0) "Unexpected JSON token at offset $position: $message" else message
            return r_2(positionMessage)
        }

        @JvmStatic
        fun postEvent(request: T4.r0_2.a_2, target: z_2) {
            target.c(T4.r0_2(request))
        }

        @JvmStatic
        fun checkArgumentNotNull(value: Any?, message: String) {
            if (value == null) {
                throw IllegalArgumentException(message)
            }
        }

        @JvmStatic
        fun checkArgumentNotEmpty(value: String?, message: String) {
            // TextUtils.isEmpty is true for both null and a zero-length string, so either one
            // throws.
            if (TextUtils.isEmpty(value)) {
                throw IllegalArgumentException(message)
            }
        }

        @JvmStatic
        fun checkNotFinished(session: Eg.f_2) {
            if (session.g) {
                throw IllegalStateException("AdSession is finished")
            }
        }

        @JvmStatic
        fun checkStarted(session: Eg.f_2) {
            // The started check runs before the finished check, so a session with f false reports
            // not started even when g is also set.
            if (!session.f) {
                throw IllegalStateException("AdSession is not started")
            }
            checkNotFinished(session)
        }

        @JvmStatic
        suspend fun copyChannel(source: x_2, destination: x_2, limit: Long): Long {
            // require throws IllegalArgumentException when source and destination are the same
            // object.
            require(source !== destination)
            // A non-null source.b() is passed to destination.h, and the call returns 0 at once
            // without reading any bytes.
            if (source.b() != null) {
                destination.h(source.b())
                return 0L
            }
            // Reading from the source fails as soon as any bytes are requested.
            if (limit > 0L) {
                throw NullPointerException()
            }
            return 0L
        }

        @JvmStatic
        fun createDefault(context: Context): NavHostController {
            // Three navigators are added to the same provider in this order: T3.d_2, which
            // receives the provider itself, then ComposeNavigator, then DialogNavigator.
            val navController = NavHostController(context)
            val registry = navController.navigatorProvider
            registry.addNavigator(T3.d_2(registry))
            navController.navigatorProvider.addNavigator(ComposeNavigator())
            navController.navigatorProvider.addNavigator(DialogNavigator())
            return navController
        }

        @JvmStatic
        fun checkNativeImpressionOwner(session: Eg.f_2) {
            val configuration = session.b_4
            if (Owner.NATIVE != configuration.a as Owner) {
                throw IllegalStateException("Impression event is not expected from the Native AdSession")
            }
        }

        @JvmStatic
        fun getIntArrayOrDefault(array: TypedArray, index: Int, default: IntArray): IntArray {
            var result = default
            // When the attribute has no resource, getResourceId returns the -1 given here, and
            // default is returned unchanged.
            val resourceId = array.getResourceId(index, -1)
            if (resourceId >= 0) {
                result = array.resources.getIntArray(resourceId)
            }
            return result
        }

        @JvmStatic
        fun Month.monthNumber(): Int = ordinal + 1

        // Claims a reusable continuation from the dispatched one, or creates a new one.
        @Suppress("UNCHECKED_CAST")
        @JvmStatic
        fun <T> obtainContinuation(delegate: Continuation<T>): Fk.k_2<T> {
            // A delegate that is not a g_2 gets a fresh Fk.k_2 built with 1; reuse is tried only
            // for g_2 delegates.
            if (delegate !is g_2<*>) {
                return Fk.k_2(1, delegate)
            }
            var claimed: Fk.k_2<T>? = null
            outer@ while (true) {
                val updater = g_2.X
                val state = updater.get(delegate)
                val claimedMark = Kk.h_2.b_4
                // An empty slot is marked as claimed and nothing is reused, so the method ends by
                // building a fresh Fk.k_2 with 2.
                if (state == null) {
                    updater.set(delegate, claimedMark)
                    claimed = null
                    break
                }
                if (state is Fk.k_2<*>) {
                    // The compare-and-set is retried while the slot still holds the same Fk.k_2.
                    // Once another thread has changed the slot, the outer loop rereads it.
                    do {
                        if (updater.compareAndSet(delegate, state, claimedMark)) {
                            claimed = state as Fk.k_2<T>
                            break@outer
                        }
                    } while (updater.get(delegate) === state)
                    continue
                }
                // The claimed mark or a Throwable makes the loop spin and reread; any other value
                // throws.
                if (state !== claimedMark && state !is Throwable) {
                    throw IllegalStateException("Inconsistent state $state")
                }
            }
            if (claimed != null) {
                var result: Fk.k_2<T>? = null
                val stateUpdater = Fk.k_2.W
                val current = stateUpdater.get(claimed)
                // A claimed continuation whose state is an Fk.t_2 with a non-null d is not reused:
                // l() is called on it, and a fresh Fk.k_2 with 2 is returned instead.
                if (current is Fk.t_2 && current.d != null) {
                    claimed.l()
                } else {
                    // Otherwise both its V and W fields are reset before it is handed back.
                    Fk.k_2.V.set(claimed, 536870911)
                    stateUpdater.set(claimed, Fk.b.a)
                    result = claimed
                }
                if (result != null) {
                    return result
                }
            }
            return Fk.k_2(2, delegate)
        }

        @JvmStatic
        fun e_2.computeHashCode(typeParams: Array<e_2>): Int {
            // c() and the type parameters seed the hash. Element c() values and element kinds are
            // then folded in two passes with factor 31, with null counting as 0. With g() of 3
            // each pass visits a(0), a(1) and a(2); with g() of 0 both partial hashes stay 1. Int
            // overflow wraps silently.
            val result = c().hashCode() * 31 + typeParams.contentHashCode()
            var remaining = g()
            var namesHash = 1
            while (remaining > 0) {
                val element = a(g() - remaining)
                remaining--
                namesHash = namesHash * 31 + (element.c()?.hashCode() ?: 0)
            }
            remaining = g()
            var kindsHash = 1
            while (remaining > 0) {
                val kind = a(g() - remaining).getKind()
                remaining--
                kindsHash = kindsHash * 31 + (kind?.hashCode() ?: 0)
            }
            return (result * 31 + namesHash) * 31 + kindsHash
        }

        @JvmStatic
        fun al.a_2.throwTrailingComma(entity: String) {
            val hint = "Trailing commas are non-complaint JSON and not allowed by default. Use 'allowTrailingComma = true' in 'Json {}' builder to support them."
            q(a - 1, "Trailing comma before the end of JSON $entity", hint)
        }

        @JvmStatic
        fun throwMissingSavedState(key: String) {
            throw IllegalArgumentException("No valid saved state was found for the key '" + key +
                    "'. It may be missing, null, or not of the expected type. This can occur if the value was saved with a different type or if the saved state was modified unexpectedly.")
        }

        @Suppress("UNCHECKED_CAST")
        @JvmStatic
        fun createListSaver(save: Function2<*, *, *>, restore: Function1<*, *>): n_2<*, *> {
            val saveAdapter = u0.a_2(save)
            // The cast is unchecked, so a restore function with a different parameter type fails
            // only when it is called.
            val restoreFunction = restore as Function1<Any, Any?>
            m.a_5
            return n_2(saveAdapter, restoreFunction)
        }

        @JvmStatic
        fun truncateInput(input: CharSequence, position: Int): CharSequence {
            // Inputs shorter than 200 characters are returned whole, whatever the position.
            if (input.length < 200) return input

            return when (position) {
                -1 -> {
                    val length = input.length - 60
                    if (length > 0) "....." + input.subSequence(length, input.length)
                    else input
                }

                else -> {
                    // Other positions keep up to 30 characters on each side. For a 300-character
                    // input and position 100, the result is five dots, characters 70 to 129, then
                    // five dots. For position 10, the window is clamped to characters 0 to 39 with
                    // no leading dots.
                    val start = position - 30
                    val end = position + 30
                    val head = if (start <= 0) "" else "....."
                    val tail = if (end >= input.length) "" else "....."
                    "$head${input.subSequence(if (start < 0) 0 else start, if (end > input.length) input.length else end)}$tail"
                }
            }
        }

        /**
         * These throw helpers are declared to return Unit, so the compiler does not treat code
         * after a call to them as unreachable.
         */
        @JvmStatic
        fun throwIllegalArgument(message: String) {
            throw IllegalArgumentException(message)
        }

        @JvmStatic
        fun throwIndexOutOfBounds(message: String) {
            throw IndexOutOfBoundsException(message)
        }

        @JvmStatic
        fun al.a_2.throwInvalidFloatingPointDecoded(result: Number) {
            // No offset is passed, so q's own default for that parameter applies, unlike in
            // throwTrailingComma.
            q(message = "Unexpected special floating-point value $result. By default, non-finite floating point values are prohibited because they do not conform JSON specification",
                hint = "It is possible to deserialize them using 'JsonBuilder.allowSpecialFloatingPointValues = true'")
        }

        @JvmStatic
        fun throwNoSuchElement(message: String) {
            throw NoSuchElementException(message)
        }

        @JvmStatic
        fun descriptorToString(descriptor: e_2): String {
            // Element texts come from T3.x_2(descriptor, 4) for each index from 0 until g(),
            // joined with commas inside c() and parentheses; with g() of 0 the result is c()
            // followed by ().
            return (0 until descriptor.g()).joinToString(", ", descriptor.c() + "(", ")", transform = T3.x_2(descriptor, 4))
        }

        @Suppress("FunctionName")
        @JvmStatic
        fun InvalidKeyKindExceptionWithKey(value: Number, key: String, output: String): String {
            val hint = "It is possible to deserialize them using 'JsonBuilder.allowSpecialFloatingPointValues = true'"
            val message = "Unexpected special floating-point value $value with key $key. " +
                    "By default, non-finite floating point values are prohibited because they do not conform JSON specification. " +
                    hint
            // Builds the same text as UnexpectedSpecialFloatingPointValueException plus the key,
            // but returns it as a plain String rather than an exception.
            return "$message\nCurrent output: ${truncateInput(output, -1)}"
        }
    }
}
