// Stands for Material 3's Typography under its shortened name.
package h0

typealias v1_2 = androidx.compose.material3.Typography
