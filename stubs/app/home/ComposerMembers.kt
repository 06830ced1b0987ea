// Stands for the shortened members of Compose's Composer, ColorScheme and Typography that the home lambdas call.
package app.home

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.Typography
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle

fun Composer.s(): Boolean = skipping

fun Composer.y() = skipToGroupEnd()

@OptIn(InternalComposeApi::class)
fun <T> Composer.w(local: CompositionLocal<T>): T = consume(local)

fun Composer.L(key: Int) = startReplaceGroup(key)

fun Composer.D() = endReplaceGroup()

val ColorScheme.q: Color
    get() = onSurface

val Typography.m: TextStyle
    get() = labelLarge
