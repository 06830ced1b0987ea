// Stands for Navigation Compose's composable destination navigator under its shortened name.
package T3

typealias e_2 = androidx.navigation.compose.ComposeNavigator
