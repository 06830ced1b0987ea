/*
 * Declares a keyed cache over an okio file system. get gives a closeable snapshot with an entry's
 * metadata and data paths. edit, called on the cache or on a snapshot, may return no editor.
 */
package app.cache

import java.io.Closeable
import okio.FileSystem
import okio.Path

interface Cache {
    fun get(key: String): Snapshot?
    fun edit(key: String): Editor?
    fun getFileSystem(): FileSystem

    interface Snapshot : Closeable {
        val metadata: Path
        val data: Path
        fun edit(): Editor?
    }

    interface Editor
}
