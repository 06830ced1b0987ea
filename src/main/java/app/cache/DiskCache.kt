/*
 * Adapts a DiskLruCache to the Cache interface. Each caller key is turned into a 64-character hex
 * SHA-256 name, so keys of any length or characters map to a valid entry name. get returns a read
 * snapshot and edit opens a writer. Snapshots expose file index 0 as metadata and index 1 as data,
 * and committing an editor yields a fresh snapshot.
 */
package app.cache

import okhttp3.internal.concurrent.TaskRunner

import okio.ByteString.Companion.encodeUtf8
import okio.FileSystem
import okio.Path

class DiskCache(
    maxSize: Long,
    taskRunner: TaskRunner,
    private val fileSystem: FileSystem,
    fileSystemDirectory: Path
) : Cache {

    private val diskLruCache = DiskLruCache(
        maxSize = maxSize,
        fileSystem = fileSystem,
        directory = fileSystemDirectory,
        taskRunner = taskRunner,
    )

    class CacheSnapshot(
        private val snapshot: DiskLruCache.Snapshot
    ) : Cache.Snapshot {

        // Index 0 is metadata and index 1 is data; editors must write the same order for reads to
        // line up.
        override val metadata: Path
            get() = snapshot.getFileSystemPath(0)

        override val data: Path
            get() = snapshot.getFileSystemPath(1)

        override fun edit(): CacheEditor? {
            return snapshot.edit()?.let { editor ->
                CacheEditor(editor)
            }
        }

        override fun close() {
            snapshot.close()
        }
    }

    class CacheEditor(
        private val editor: DiskLruCache.Editor
    ) : Cache.Editor {
        /**
         * Returns null when the underlying commit yields no snapshot; otherwise it wraps the new
         * one.
         */
        fun commit() = editor.commit()?.let { snapshot -> CacheSnapshot(snapshot) }

        val metadata: Path
            get() = editor.file(0)
    }

    // Entries are stored under the hex SHA-256 of the key
    override fun get(key: String): CacheSnapshot? {
        return diskLruCache[key.encodeUtf8().sha256().hex()]?.let { snapshot ->
            CacheSnapshot(snapshot)
        }
    }

    override fun edit(key: String): CacheEditor? {
        return diskLruCache.edit(key.encodeUtf8().sha256().hex())?.let { editor ->
            CacheEditor(editor)
        }
    }

    override fun getFileSystem(): FileSystem = fileSystem
}
