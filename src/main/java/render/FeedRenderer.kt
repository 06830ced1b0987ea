/*
 * Builds feed TextViews from a FeedStyle; sizes are given in sp, so the user's font scale still
 * applies, and the default 20f becomes 20sp.
 */
package render

import android.content.Context
import android.util.TypedValue
import android.widget.TextView
import style.FeedStyle

/** Makes a feed's views in its style. */
class FeedRenderer(val context: Context, val style: FeedStyle) {

    fun title(text: String): TextView = TextView(context).apply {
        this.text = text
        setTextSize(TypedValue.COMPLEX_UNIT_SP, style.titleSize)
    }
}
