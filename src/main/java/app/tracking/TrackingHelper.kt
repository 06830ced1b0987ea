/*
 * Gathers small unrelated callbacks behind one class. The id chosen at construction decides how
 * equality, hashing and zza behave, while now, construct and the companion helpers ignore it. now
 * supplies the current system time as a kotlin.time Instant, and construct hands Gson fresh
 * ArrayDeque containers. The companion checks a parallelism level, classifies package-name
 * strings, configures a GsonBuilder, rethrows exceptions and passes a screen-report URL to a
 * client.
 */
package app.tracking

import android.app.Activity
import android.net.Uri
import android.text.TextUtils

import com.google.android.gms.internal.measurement.K5_2
import com.google.android.gms.internal.measurement.L5_2
import com.google.android.gms.internal.measurement.i5_2
import com.google.gson.GsonBuilder
import com.google.gson.ToNumberPolicy
import com.google.gson.internal.ObjectConstructor
import com.marfeel.compass.core.model.PingDataVarsSerializer
import com.marfeel.compass.core.model.UserTypeSerializer

import io.ktor.utils.io.K_2

import java.time.Instant
import java.util.ArrayDeque
import kotlin.time.Clock
import kotlin.time.ExperimentalTime

import pd.F_2
import pd.H_2

@OptIn(ExperimentalTime::class)
class TrackingHelper(val id: Int) : ObjectConstructor<Any>, F_2, Clock {
    /**
     * Keeps full nanosecond precision: an instant 12.5 s after the epoch becomes 12 seconds plus
     * 500,000,000 nanoseconds.
     */
    override fun now(): kotlin.time.Instant {
        val instant = Instant.now()
        return kotlin.time.Instant.fromEpochSeconds(instant.epochSecond, instant.nano)
    }

    fun onActivity(activity: Activity) {}

    /**
     * With id 0, any other TrackingHelper counts as equal whatever its id, so hashCode returns the
     * class hash to keep equal objects hashing alike; other ids use identity.
     */
    override fun equals(other: Any?): Boolean {
        when (id) {
            0 -> {
                if (this === other) return true
                return TrackingHelper::class.java == other?.javaClass
            }

            else -> return super.equals(other)
        }
    }

    /**
     * Gson calls this for each collection it builds, and a new empty deque is returned every time,
     * so no instance is shared.
     */
    override fun construct(): Any {
        return ArrayDeque<Any?>()
    }

    override fun hashCode(): Int {
        return when (id) {
            0 -> TrackingHelper::class.java.hashCode()
            else -> super.hashCode()
        }
    }

    /**
     * Id 11 narrows the value to Int, id 12 delegates to an L5_2, and every other id returns C()
     * as it is.
     */
    override fun zza(): Any? {
        when (id) {
            11 -> {
                // reading the list makes sure its holder class is initialized
                H_2.a
                return i5_2.b.get().m0().toInt()
            }

            12 -> return (K5_2.b.a.a as L5_2).zza()
            else -> {
                H_2.a
                return i5_2.b.get().C()
            }
        }
    }

    companion object {

        fun checkParallelism(parallelism: Int) {
            // Values below 1, such as 0 or -3, throw IllegalArgumentException with the offending
            // value in the message.
            require(parallelism >= 1) { "Expected positive parallelism level, but got $parallelism" }
        }

        fun isTaboolaPackage(value: String?): Boolean {
            // Null or empty input gives false; otherwise the value must contain one of the two
            // listed packages and neither excluded sub-package, so a value holding the first name
            // plus the plus sub-package gives false.
            if (value == null || TextUtils.isEmpty(value))
                return false
            return ((value.contains("com.taboola.android") || value.contains("com.taboola.lightnetwork")) && !value.contains(
                "com.taboola.android.plus"
            ) && !value.contains("com.taboola.android.vertical"))
        }

        fun registerAdapters(gsonBuilder: GsonBuilder) {
            // Untyped JSON numbers become Long when integral, such as 3, and Double otherwise,
            // such as 3.5, instead of Gson's default of Double for all.
            gsonBuilder.setObjectToNumberStrategy(ToNumberPolicy.LONG_OR_DOUBLE)
            gsonBuilder.registerTypeAdapter(bh.d_2::class.java, UserTypeSerializer())
            gsonBuilder.registerTypeAdapter(Map::class.java, PingDataVarsSerializer())
        }

        fun throwUnchecked(exception: Throwable) {
            // a failed recovery falls back to the original exception
            val recovered = try {
                K_2.b(exception, exception)
            } catch (e: Throwable) {
                null
            }
            // Never returns normally; a null result from K_2.b also falls back to the original
            // exception.
            throw recovered ?: exception
        }

        fun reportScreen(client: gh.a_2, screen: String) {
            // The screen name is URI-encoded before it becomes the last path segment, so "Home
            // Page" appears as Home%20Page.
            client.c("https://marfeelwhois.mrf.io/dynamic/${gh.a_2.b().b}/${Uri.encode(screen)}")

        }
    }
}
