/*
 * Binds the root ConstraintLayout and label TextView of layout/label_row.
 */
package com.google.android.gms.internal.play_billing

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.bravevan.myapplication.R

/** View binding of layout/label_row. */
class m(
    val a: ConstraintLayout,
    val b: TextView
) {
    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): m {
            // Passing false lets the parent's layout params apply without attaching the root.
            // Attaching, if requested, happens on the next line.
            val root = inflater.inflate(R.layout.label_row, parent, false)
            if (attachToParent) parent?.addView(root)
            return bind(root)
        }

        @JvmStatic
        fun bind(root: View) = m(root as ConstraintLayout, root.requireViewById(R.id.label))
    }
}
