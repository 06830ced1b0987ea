/*
 * Wraps a sink so that I/O failures go to onFailure instead of being thrown. After the first
 * failed write, flush or close, later writes discard their bytes.
 */
package app.cache

import okio.Buffer
import okio.ForwardingSink
import okio.Sink

import java.io.IOException

class FaultTolerantSink(
    delegate: Sink,
    private val onFailure: (IOException) -> Unit
) : ForwardingSink(delegate) {

    private var hasErrors: Boolean = false

    override fun write(source: Buffer, byteCount: Long) {
        // Skipping still consumes byteCount from the source, so the caller's buffer drains as if
        // the bytes were written.
        if (hasErrors) {
            source.skip(byteCount)
            return
        }
        try {
            super.write(source, byteCount)
        } catch (e: IOException) {
            hasErrors = true
            onFailure(e)
        }
    }

    override fun flush() {
        try {
            super.flush()
        } catch (e: IOException) {
            hasErrors = true
            onFailure(e)
        }

    }

    override fun close() {
        try {
            super.close()
        } catch (e: IOException) {
            hasErrors = true
            onFailure(e)
        }

    }
}
