/*
 * Binds layout/avatar_row's root, avatar, change_avatar button and label, in the order the
 * constructor takes them. inflate inflates the layout first and then binds it.
 */
package com.google.android.gms.internal.ads

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.bravevan.myapplication.R
import com.google.android.material.button.MaterialButton
import io.getstream.avatarview.AvatarView

/** View binding of layout/avatar_row. */
class hg_2(
    val a: ConstraintLayout,
    val b: AvatarView,
    val c: MaterialButton,
    val d: TextView
) {
    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): hg_2 {
            val root = inflater.inflate(R.layout.avatar_row, parent, false)
            if (attachToParent) parent?.addView(root)
            return bind(root)
        }

        /**
         * Each id is looked up with requireViewById, so any missing view throws
         * IllegalArgumentException instead of leaving a null field.
         */
        @JvmStatic
        fun bind(root: View) = hg_2(root as ConstraintLayout, root.requireViewById(R.id.avatar), root.requireViewById(R.id.change_avatar), root.requireViewById(R.id.label))
    }
}
