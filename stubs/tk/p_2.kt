// Stands for Kotlin's two-argument function type under its shortened name.
package tk

typealias p_2<P1, P2, R> = (P1, P2) -> R
