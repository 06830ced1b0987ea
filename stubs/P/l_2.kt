// Stands for Compose's RowScope under its shortened name.
package P

typealias l_2 = androidx.compose.foundation.layout.RowScope
