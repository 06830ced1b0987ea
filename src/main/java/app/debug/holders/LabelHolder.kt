/*
 * A debug row that shows a single label. bind casts the item to LabelDebugItem, so only that type
 * may be bound here.
 */
package app.debug.holders

import app.model.results.DebugItem
import app.model.results.LabelDebugItem
import labels.LabelBinding

class LabelHolder(
    val binding: LabelBinding
) : BaseDebugViewHolder(binding.root) {

    override fun bind(item: DebugItem) {
        binding.labelTextView.text = (item as LabelDebugItem).label
    }

}
