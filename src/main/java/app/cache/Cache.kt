package app.cache

import java.io.Closeable
import okio.FileSystem
import okio.Path

interface Cache {
    fun get(key: String): Editor?
    fun edit(key: String): Snapshot?
    fun getFileSystem(): FileSystem

    interface Snapshot : Closeable {
        val metadata: Path
        val data: Path
        fun edit(): Editor?
    }

    interface Editor
}
