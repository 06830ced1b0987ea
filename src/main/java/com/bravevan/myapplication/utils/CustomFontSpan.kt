/*
 * A text span that swaps the paint's typeface while text is measured and while it is drawn.
 */
package com.bravevan.myapplication.utils

import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.MetricAffectingSpan

/** Sets the article font on the text it covers; with no typeface the text keeps its own. */
class CustomFontSpan(private val typeface: Typeface?) : MetricAffectingSpan() {
    /**
     * Applied in both measuring and drawing so that line widths match the glyphs actually drawn.
     */
    override fun updateDrawState(paint: TextPaint) = apply(paint)

    override fun updateMeasureState(paint: TextPaint) = apply(paint)

    private fun apply(paint: TextPaint) {
        if (typeface != null) paint.typeface = typeface
    }
}
