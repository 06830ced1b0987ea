// Stands for Kotlin's Continuation under its shortened name.
package kk

typealias e_2<T> = kotlin.coroutines.Continuation<T>
