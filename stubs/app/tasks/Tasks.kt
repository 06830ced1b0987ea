// Stand-in names for the Play services Task and OnSuccessListener under the app.tasks package.
package app.tasks

typealias Task = tasks.PendingTask

typealias SuccessListener = tasks.SuccessListener
