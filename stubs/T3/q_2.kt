// Stands for Navigation Compose's dialog navigator under its shortened name.
package T3

typealias q_2 = androidx.navigation.compose.DialogNavigator
