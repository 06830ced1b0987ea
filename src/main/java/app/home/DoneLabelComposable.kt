package app.home

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.ColorScheme
import h0.Z_2
import h0.x_2

object DoneLabelComposable : (Any?, Any?, Any?) -> Any {
    override fun invoke(o: Any?, o1: Any?, o2: Any?): Any {
        o as RowScope
        val composer = o1 as androidx.compose.runtime.Composer
        val changed = (o2 as Number).toInt()

        // As in the other icons, the body is skipped only when the masked bits equal 16 and
        // composer.s() holds.
        if ((changed and 0x11) == 16 && composer.s()) {
            composer.y()
        } else {
            // This draws the same image as BackLabelComposable, and only the description text
            // differs.
            val imageVector = f0.c_2.a()
            val tint = (composer.w(x_2.a_5) as ColorScheme).q

            Z_2.b(imageVector, "Done", androidx.compose.foundation.layout.e_2.e(y0.i_2.a_2.a, 4), tint, composer, 432, 0)
        }
        return Unit
    }
}
