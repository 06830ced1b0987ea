/*
 * Declares a mapping from an event to a result of the same type.
 */
package app.events

interface EventMapper<T> {
    fun map(event: T): T
}
