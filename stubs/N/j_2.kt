// Stands for Compose's InteractionSource under its shortened name.
package N

typealias j_2 = androidx.compose.foundation.interaction.InteractionSource
