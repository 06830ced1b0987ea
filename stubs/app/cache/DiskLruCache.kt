// Stands for the disk LRU cache library: entries of valueCount files in a directory, kept under maxSize.
package app.cache

import okhttp3.internal.concurrent.TaskRunner
import java.io.Closeable
import okio.FileSystem
import okio.Path

class DiskLruCache(
    private val maxSize: Long,
    private val fileSystem: FileSystem,
    private val directory: Path,
    private val taskRunner: TaskRunner,
    private val valueCount: Int = 2,
) {
    private val lruEntries = LinkedHashMap<String, Unit>(0, 0.75f, true)

    private fun clean(key: String, index: Int) = directory / "$key.$index"
    private fun dirty(key: String, index: Int) = directory / "$key.$index.tmp"

    @Synchronized
    operator fun get(key: String): Snapshot? {
        if ((0 until valueCount).any { !fileSystem.exists(clean(key, it)) }) return null
        lruEntries[key] = Unit
        return Snapshot(key)
    }

    /**
     * Unlike the library, keys go unvalidated and edit never returns null while another edit is
     * open.
     */
    @Synchronized
    fun edit(key: String): Editor? {
        fileSystem.createDirectories(directory)
        return Editor(key)
    }

    @Synchronized
    private fun complete(key: String): Snapshot? {
        for (i in 0 until valueCount) {
            if (fileSystem.exists(dirty(key, i))) fileSystem.atomicMove(dirty(key, i), clean(key, i))
            else if (!fileSystem.exists(clean(key, i))) fileSystem.write(clean(key, i)) {}
        }
        lruEntries[key] = Unit
        // Trims synchronously here; the library trims on a background cleanup task.
        trimToSize()
        return get(key)
    }

    private fun trimToSize() {
        fun size() = lruEntries.keys.sumOf { key ->
            (0 until valueCount).sumOf { fileSystem.metadataOrNull(clean(key, it))?.size ?: 0L }
        }
        while (size() > maxSize && lruEntries.isNotEmpty()) {
            val eldest = lruEntries.keys.first()
            lruEntries.remove(eldest)
            for (i in 0 until valueCount) fileSystem.delete(clean(eldest, i))
        }
    }

    inner class Snapshot(private val key: String) : Closeable {
        fun getFileSystemPath(index: Int): Path = clean(key, index)
        fun edit(): Editor? = this@DiskLruCache.edit(key)
        override fun close() {}
    }

    inner class Editor(private val key: String) {
        fun file(index: Int): Path = dirty(key, index).also { if (!fileSystem.exists(it)) fileSystem.write(it) {} }
        fun commit(): Snapshot? = complete(key)
    }
}
