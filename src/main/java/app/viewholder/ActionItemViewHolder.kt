/*
 * Binds an ActionItem row by showing its title and calling changeAction with no arguments when the
 * row is clicked.
 */
package app.viewholder

import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.debug.adapter.ActionItem
import app.debug.adapter.ChangeAction
import app.debug.adapter.Item
import com.google.android.gms.internal.play_billing.m

class ActionItemViewHolder(
    val binding: m,
    val changeAction: ChangeAction,
) : BaseViewHolder(binding.a as ConstraintLayout) {

    override fun bind(item: Item) {
        val title = binding.b as TextView
        // A bound item of any other Item type throws ClassCastException here.
        item as ActionItem
        title.text = item.title
        (binding.a as ConstraintLayout).setOnClickListener { changeAction() }
    }
}
