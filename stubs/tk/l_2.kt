// Stands for Kotlin's one-argument function type under its shortened name.
package tk

typealias l_2<P1, R> = (P1) -> R
