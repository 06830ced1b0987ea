// Stands for Compose's State under its shortened name.
package l0

typealias d0_2<T> = androidx.compose.runtime.State<T>
