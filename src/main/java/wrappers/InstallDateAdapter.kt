/*
 * Another name for listeners.ResultAdapter; both refer to one type.
 */
package wrappers

typealias InstallDateAdapter = listeners.ResultAdapter
