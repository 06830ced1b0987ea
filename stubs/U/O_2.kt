// Stands for Compose's PagerScope under its shortened name.
package U

typealias O_2 = androidx.compose.foundation.pager.PagerScope
