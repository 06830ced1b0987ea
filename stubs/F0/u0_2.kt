// Stands for Compose's SolidColor brush under its shortened name.
package F0

typealias u0_2 = androidx.compose.ui.graphics.SolidColor
