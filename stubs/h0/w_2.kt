// Stands for Material 3's ColorScheme under its shortened name.
package h0

typealias w_2 = androidx.compose.material3.ColorScheme
