// Stands for Kotlin's three-argument function type under its shortened name.
package tk

typealias q_2 = (Any?, Any?, Any?) -> Any
