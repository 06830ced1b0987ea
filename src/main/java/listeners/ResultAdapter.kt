/*
 * Adapts a task's success result to a plain function, and gives that one class six more names.
 */
package listeners

import tasks.SuccessListener

/**
 * Hands a task's result to callback. kind tells apart the callbacks that share this adapter.
 */
class ResultAdapter(val callback: Function1<Any?, Any?>, val kind: Int = 0) : SuccessListener {
    /**
     * Each success calls callback once with the raw result, null included.
     */
    override fun onSuccess(result: Any?) {
        callback(result)
    }
}

typealias CompletionAdapter = ResultAdapter
typealias SnapshotAdapter = ResultAdapter
typealias InstallAdapter = ResultAdapter
typealias VersionAdapter = ResultAdapter
typealias CounterAdapter = ResultAdapter
typealias VersionWriteAdapter = ResultAdapter
