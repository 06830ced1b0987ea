/*
 * Binds the root ConstraintLayout and label TextView of layout/label_row, the same pair that m and
 * RemoteConfigBinding bind.
 */
package com.google.android.gms.internal.ads

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.bravevan.myapplication.R

/** View binding of layout/label_row. */
class S_2(
    val a: ConstraintLayout,
    val b: TextView
) {
    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): S_2 {
            val root = inflater.inflate(R.layout.label_row, parent, false)
            // If attachToParent is true but the parent is null, the row is inflated and bound but
            // added nowhere.
            if (attachToParent) parent?.addView(root)
            return bind(root)
        }

        @JvmStatic
        fun bind(root: View) = S_2(root as ConstraintLayout, root.requireViewById(R.id.label))
    }
}
