/*
 * Robolectric tests for AnrWatchdog. It runs on its own thread and watches a handler's looper, and
 * it reports stalls through Monitoring's error reporter. Reports arrive from the watchdog thread,
 * so each test instance installs a reporter that appends to a synchronized list. The looper thread
 * is quit after each test.
 */
package jobs

import android.os.Handler
import android.os.HandlerThread
import app.anr.AnrException
import app.anr.AnrWatchdog
import app.monitoring.Monitoring
import com.datadog.android.rum.RumErrorSource
import java.util.Collections
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class J32AnrWatchdogTest {

    private val reports = Collections.synchronizedList(mutableListOf<Pair<RumErrorSource, Throwable>>())
    private val looperThread = HandlerThread("watched").apply { start() }
    private val handler = Handler(looperThread.looper)

    init {
        // This replaces the global reporter, so every report raised during the test lands in this
        // list.
        Monitoring.errorReporter = Monitoring.ErrorReporter { source, error -> reports += source to error }
    }

    @After
    fun quit() {
        looperThread.quit()
    }

    @Test
    fun stalledLooperIsReportedOnceWithItsStack() {
        val watchdog = Thread(AnrWatchdog(handler)).apply { start() }
        // The looper blocks for 6.5 s while the test waits 7.5 s. One report is expected, and its
        // stack must show the blocked sleep.
        handler.post { Thread.sleep(6500) }
        Thread.sleep(7500)
        watchdog.interrupt()
        watchdog.join(2000)
        assertFalse(watchdog.isAlive)
        assertEquals(1, reports.size)
        val (source, error) = reports[0]
        assertEquals(RumErrorSource.SOURCE, source)
        assertTrue(error is AnrException)
        assertTrue(error.stackTrace.any { it.methodName == "sleep" })
    }

    @Test
    fun responsiveLooperReportsNothingAndWatchdogEndsWhenPostFails() {
        // An idle looper produces no report, and an interrupt ends the watchdog thread.
        val watchdog = Thread(AnrWatchdog(handler)).apply { start() }
        Thread.sleep(1500)
        watchdog.interrupt()
        watchdog.join(2000)
        assertFalse(watchdog.isAlive)
        looperThread.quitSafely()
        looperThread.join(2000)
        // The looper has already quit, so posting fails and run returns on the calling thread
        // without reporting.
        AnrWatchdog(handler).run()
        assertTrue(reports.isEmpty())
    }
}
