// Stands for okhttp's task runner (okhttp3.internal.concurrent.TaskRunner), which is served.
package app.tasks

typealias TaskRunner = okhttp3.internal.concurrent.TaskRunner
