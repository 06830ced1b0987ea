/*
 * Binds layout/open_button_row to its root ConstraintLayout and its open_button, either by
 * inflating the layout or from an existing view.
 */
package com.google.ads.interactivemedia.v3.impl

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.ConstraintLayout
import com.bravevan.myapplication.R

/** View binding of layout/open_button_row. */
class V_2(
    val a: ConstraintLayout,
    val b: AppCompatButton
) {
    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): V_2 {
            // Inflates without attaching, so the parent only supplies layout params. The root is
            // added by hand on the next line when attaching is requested and a parent exists.
            val root = inflater.inflate(R.layout.open_button_row, parent, false)
            if (attachToParent) parent?.addView(root)
            return bind(root)
        }

        @JvmStatic
        fun bind(root: View) = V_2(root as ConstraintLayout, root.requireViewById(R.id.open_button))
    }
}
