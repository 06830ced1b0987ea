/*
 * One test pins TrackingHelper's static checks, Gson adapters, rethrow rule, clock, deque factory,
 * id-based equality, and zza reads chosen by the int given to the constructor.
 */
package jobs

import app.tracking.TrackingHelper
import com.google.android.gms.internal.measurement.K5_2
import com.google.android.gms.internal.measurement.L5_2
import com.google.android.gms.internal.measurement.i5_2
import com.google.gson.GsonBuilder
import org.junit.Assert.*
import org.junit.Test
import java.util.ArrayDeque

@OptIn(kotlin.time.ExperimentalTime::class)
class J10TrackingHelperTest {

    @Test
    fun helperRulesClockDequeEqualityAndFlagsById() {
        // The two accepted prefixes match, while the plus and vertical sub-packages, empty and
        // null don't, and null must not throw.
        assertEquals(
            listOf(true, true, false, false, false, false),
            listOf("com.taboola.android.x", "com.taboola.lightnetwork", "com.taboola.android.plus.x",
                "com.taboola.android.vertical", "", null).map(TrackingHelper::isTaboolaPackage)
        )
        TrackingHelper.checkParallelism(1)
        assertThrows(IllegalArgumentException::class.java) { TrackingHelper.checkParallelism(0) }

        val gson = GsonBuilder().also(TrackingHelper::registerAdapters).create()
        // Gson alone would read 2 as Double 2.0; with the adapters it is read as Long 2.
        assertEquals(2L, gson.fromJson("2", Any::class.java))
        // LOGGED is written as 2, and map values become strings: {a=1} is written as {"a":"1"}.
        assertEquals("2" to "{\"a\":\"1\"}", gson.toJson(bh.d_2.LOGGED) to gson.toJson(mapOf("a" to 1), Map::class.java))

        val original = IllegalStateException("boom")
        // A fresh IllegalStateException is thrown that carries the message and has the original as
        // its cause.
        val copy = assertThrows(IllegalStateException::class.java) { TrackingHelper.throwUnchecked(original) }
        assertEquals("boom", copy.message)
        assertSame(original, copy.cause)
        class NoCopy : RuntimeException()
        val noCopy = NoCopy()
        // For this local class the very same instance is thrown.
        assertSame(noCopy, assertThrows(NoCopy::class.java) { TrackingHelper.throwUnchecked(noCopy) })

        val helper = TrackingHelper(0)
        assertTrue(helper.now().epochSeconds - System.currentTimeMillis() / 1000 in 0..1)
        assertTrue(helper.construct() is ArrayDeque<*>)
        assertNotSame(helper.construct(), helper.construct())

        // Equality hinges on the id: a helper with 0 equals one with 7, yet two helpers with 7
        // differ.
        assertEquals(helper, TrackingHelper(7))
        assertEquals(helper.hashCode(), TrackingHelper(0).hashCode())
        assertFalse(TrackingHelper(7) == TrackingHelper(7))

        i5_2.b.get().values["measurement.max_events"] = 42L
        (K5_2.b.a.a as L5_2).value = "flag"
        // zza reads by id: 11 gives max_events as Int 42 from the stored 42L, 12 gives the flag
        // string, and 3 gives true.
        assertEquals(listOf<Any?>(42, "flag", true), listOf(11, 12, 3).map { TrackingHelper(it).zza() })
    }
}
