package jobs

import app.cache.DiskCache
import app.cache.FaultTolerantSink
import app.tasks.TaskRunner
import java.io.IOException
import java.nio.file.Files
import okio.Buffer
import okio.ByteString.Companion.encodeUtf8
import okio.FileSystem
import okio.Path.Companion.toOkioPath
import okio.Sink
import okio.Timeout
import okio.buffer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class J31DiskCacheTest {

    @Test
    fun editorCommitsSnapshotUnderHashedKeyAndReadsBack() {
        val dir = Files.createTempDirectory("cache").toOkioPath()
        val cache = DiskCache(1024, TaskRunner.INSTANCE, FileSystem.SYSTEM, dir)
        assertNull(cache.edit("https://x/a.png"))
        val editor = cache.get("https://x/a.png")!!
        FileSystem.SYSTEM.write(editor.metadata) { writeUtf8("meta") }
        val snapshot = editor.commit()!!
        val hex = "https://x/a.png".encodeUtf8().sha256().hex()
        assertEquals(dir / "$hex.0", snapshot.metadata)
        assertEquals(dir / "$hex.1", snapshot.data)
        val read = cache.edit("https://x/a.png")!!
        assertEquals("meta", FileSystem.SYSTEM.read(read.metadata) { readUtf8() })
        assertEquals(0L, FileSystem.SYSTEM.metadata(read.data).size)
        assertEquals(FileSystem.SYSTEM, cache.getFileSystem())
    }

    private class Failing(val failOn: String) : Sink {
        val written = Buffer()
        override fun write(source: Buffer, byteCount: Long) {
            if (failOn == "write") throw IOException("write") else written.write(source, byteCount)
        }
        override fun flush() { if (failOn == "flush") throw IOException("flush") }
        override fun close() { if (failOn == "close") throw IOException("close") }
        override fun timeout() = Timeout.NONE
    }

    @Test
    fun faultTolerantSinkReportsFirstFailureThenSwallowsWrites() {
        for (failOn in listOf("write", "flush", "close")) {
            val failures = mutableListOf<String?>()
            val delegate = Failing(failOn)
            val sink = FaultTolerantSink(delegate) { failures += it.message }
            val source = Buffer().writeUtf8("abc")
            when (failOn) {
                "write" -> sink.write(source, 3)
                "flush" -> sink.flush()
                else -> sink.close()
            }
            assertEquals(listOf(failOn), failures)
            val after = Buffer().writeUtf8("def")
            sink.write(after, 3)
            assertEquals(0L, after.size)
            assertEquals(listOf(failOn), failures)
            assertEquals("", delegate.written.readUtf8())
        }
    }
}
