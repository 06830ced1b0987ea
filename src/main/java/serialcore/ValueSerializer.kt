/*
 * Lets code name kotlinx KSerializer as ValueSerializer; the two names are interchangeable.
 */
package serialcore

typealias ValueSerializer<T> = kotlinx.serialization.KSerializer<T>
