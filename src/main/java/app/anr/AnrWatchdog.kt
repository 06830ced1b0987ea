package app.anr

import android.os.Handler

import app.monitoring.Monitoring

import com.datadog.android.rum.RumErrorSource

/**
 * Runs on its own thread. Each cycle posts a PingTask to the handler's looper and, if it has not
 * run within 5 seconds, reports an AnrException carrying that looper thread's stack.
 */
class AnrWatchdog(val handler: Handler) : Runnable {
    var stopped: Boolean = false
    override fun run() {
        while (!Thread.interrupted() && !stopped)
            try {
                val pingTask = PingTask()
                // The lock is taken before posting because PingTask.run synchronizes on the same
                // task. It cannot notify until wait() releases the lock, so the signal is never
                // lost.
                synchronized(pingTask) {
                    // post returns false when the looper is quitting, which ends the watchdog.
                    if (!handler.post(pingTask)) return
                    (pingTask as Object).wait(5000 /*5sec*/)
                    if (!pingTask.responded) {
                        Monitoring.errorReporter.recordException(RumErrorSource.SOURCE, AnrException().apply {
                            stackTrace = handler.looper.thread.stackTrace
                        })

                        // ANR still ongoing, keep waiting
                        (pingTask as Object).wait()
                    }
                }
                // Waiting for the next loop before starting to post a new pingTask so that the pingTask.responded
                // value of the posted task is false by default.
                Thread.sleep(500 /*500ms*/)
            } catch (e: InterruptedException) {
                return
            }
    }

    /**
     * run is synchronized on the task itself, so setting responded and notifying happen while the
     * watchdog is waiting.
     */
    class PingTask : Runnable {
        var responded = false
        @Synchronized
        override fun run() {
            responded = true
            // Signal that the handler thread is alive
            (this as Object).notifyAll()
        }
    }
}
