/*
 * Binds layout/switch_row, exposing its ConstraintLayout root as a and the switch_view Switch as
 * b. inflate inflates the layout and then binds it.
 */
package com.google.android.gms.internal.ads

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Switch
import androidx.constraintlayout.widget.ConstraintLayout
import com.bravevan.myapplication.R

/** View binding of layout/switch_row. */
class Bh_2(
    val a: ConstraintLayout,
    val b: Switch
) {
    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): Bh_2 {
            val root = inflater.inflate(R.layout.switch_row, parent, false)
            if (attachToParent) parent?.addView(root)
            return bind(root)
        }

        /**
         * A root that is not a ConstraintLayout throws ClassCastException, and a missing
         * switch_view throws IllegalArgumentException.
         */
        @JvmStatic
        fun bind(root: View) = Bh_2(root as ConstraintLayout, root.requireViewById(R.id.switch_view))
    }
}
