// Stands for Compose's TextStyle under its shortened name.
package h1

typealias K_2 = androidx.compose.ui.text.TextStyle
