package app.home

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.Typography
import androidx.compose.ui.text.TextStyle
import h0.r1_2
import h0.w1_2
import h0.x_2

class TitleTextComposable(val text: String) : (Any?, Any?) -> Any {
    override fun invoke(o: Any?, o1: Any?): Any {
        val composer = o as androidx.compose.runtime.Composer

        // Example: o1 = 2 gives (2 and 3) == 2, so drawing is skipped if composer.s() is true,
        // while o1 = 3 always draws.
        if (((o1 as Number).toInt() and 3) == 2 && composer.s()) {
            composer.y()
        } else {
            val modifier = androidx.compose.foundation.layout.e_2.f(y0.i_2.a_2.a, 16, 8)
            val color = (composer.w(x_2.a_5) as ColorScheme).q
            // The text style is read from the composer, so it follows the surrounding typography
            // value.
            val style: TextStyle = (composer.w(w1_2.a_5) as Typography).m
            r1_2.b(text, modifier, color, 0L, null, 0L, null, 0L, 0, false, 0, 0, style, composer, 48, 0, 65528)
        }
        return Unit
    }
}
