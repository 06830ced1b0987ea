/*
 * Plain JUnit tests for DiskCache and FaultTolerantSink against the real file system. The cache
 * test writes metadata through an editor, commits it and reads it back. The sink test fails one
 * operation per pass and checks that the failure is reported once and that later writes are
 * dropped.
 */
package jobs

import app.cache.DiskCache
import app.cache.FaultTolerantSink
import okhttp3.internal.concurrent.TaskRunner
import java.io.IOException
import java.nio.file.Files
import okio.Buffer
import okio.ByteString.Companion.encodeUtf8
import okio.FileSystem
import okio.ForwardingSink
import okio.Path.Companion.toOkioPath
import okio.blackholeSink
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class J31DiskCacheTest {

    @Test
    fun editorCommitsSnapshotUnderHashedKeyAndReadsBack() {
        val dir = Files.createTempDirectory("cache").toOkioPath()
        // The cache has a maximum size of 1024 bytes and lives in a new temporary directory, so no
        // earlier entries exist and the first get is null.
        val cache = DiskCache(1024, TaskRunner.INSTANCE, FileSystem.SYSTEM, dir)
        assertNull(cache.get("k"))
        val editor = cache.edit("k")!!
        FileSystem.SYSTEM.write(editor.metadata) { writeUtf8("meta") }
        val snapshot = editor.commit()!!
        // Entry files are named by the key's SHA-256 hex, with suffix 0 for metadata and suffix 1
        // for data.
        val hex = "k".encodeUtf8().sha256().hex()
        assertEquals(dir / "$hex.0", snapshot.metadata)
        assertEquals(dir / "$hex.1", snapshot.data)
        assertEquals("meta", FileSystem.SYSTEM.read(cache.get("k")!!.metadata) { readUtf8() })
    }

    @Test
    fun faultTolerantSinkReportsFirstFailureThenSwallowsWrites() {
        for (failOn in listOf("write", "flush", "close")) {
            val failures = mutableListOf<String?>()
            var written = 0L
            // Only the chosen operation fails. Bytes that reach the delegate are counted in
            // written.
            val sink = FaultTolerantSink(object : ForwardingSink(blackholeSink()) {
                override fun write(source: Buffer, byteCount: Long) {
                    if (failOn == "write") throw IOException(failOn) else written += byteCount
                }
                override fun flush() { if (failOn == "flush") throw IOException(failOn) }
                override fun close() { if (failOn == "close") throw IOException(failOn) }
            }) { failures += it.message }
            when (failOn) {
                "write" -> sink.write(Buffer().writeUtf8("abc"), 3)
                "flush" -> sink.flush()
                else -> sink.close()
            }
            val after = Buffer().writeUtf8("def")
            // After the failure, the sink still consumes these 3 bytes but passes none on, so
            // after.size and written must both be 0.
            sink.write(after, 3)
            assertEquals(0L, after.size + written)
            // The callback runs exactly once, and with the first failure's message.
            assertEquals(listOf(failOn), failures)
        }
    }
}
