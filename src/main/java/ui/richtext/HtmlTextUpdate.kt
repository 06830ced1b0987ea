/*
 * Supplies a font span for span tags; the font resource is loaded when the first span is made and
 * is shared by every later span.
 */
package ui.richtext

import android.content.Context
import androidx.core.content.res.ResourcesCompat
import com.bravevan.myapplication.R
import com.bravevan.myapplication.utils.CustomFontSpan

/**
 * The spans that [ContextHandler] sets over a tag's text on top of Html's own rendering: span
 * text takes the article font.
 */
class HtmlTextUpdate(private val context: Context) {
    private val typeface by lazy { ResourcesCompat.getFont(context, R.font.rubiklight) }

    /** The span for [tag], or null when Html's rendering is left alone. */
    fun spanFor(tag: String): Any? = if (tag == "span") CustomFontSpan(typeface) else null
}
