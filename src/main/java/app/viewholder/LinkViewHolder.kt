/*
 * Row with no text set from the item: bind only attaches a root click listener that invokes
 * changeAction, so every item shows the layout unchanged.
 */
package app.viewholder

import androidx.constraintlayout.widget.ConstraintLayout
import app.debug.adapter.Item
import app.debug.adapter.LinkChangeAction
import app.link.LinkRowBinding

class LinkViewHolder(
    val binding: LinkRowBinding,
    val changeAction: LinkChangeAction
) : BaseViewHolder(binding.root as ConstraintLayout) {

    override fun bind(item: Item) {
        (binding.root as ConstraintLayout).setOnClickListener {
            changeAction()
        }
    }
}
