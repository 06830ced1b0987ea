// Stands for Compose's Composer under its shortened name.
package androidx.compose.runtime

typealias a_2 = Composer
