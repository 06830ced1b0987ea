/*
 * Reads a theme colour for a context, either by resource or inline.
 */
package util

import android.content.Context
import android.util.TypedValue

object NumberUtils {
    /** The theme's link colour (android:textColorLink) as an ARGB int. */
    @JvmStatic
    fun linkColor(context: Context): Int {
        val value = TypedValue()
        context.theme.resolveAttribute(android.R.attr.textColorLink, value, true)
        // A nonzero resourceId means a colour resource; otherwise data holds the colour itself.
        return if (value.resourceId != 0) context.getColor(value.resourceId) else value.data
    }
}
