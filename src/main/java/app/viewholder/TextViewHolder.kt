/*
 * Shows a TextItem's text in the row label; any other Item type fails the cast.
 */
package app.viewholder

import app.debug.adapter.Item
import app.debug.adapter.TextItem
import app.text.TextRowBinding

class TextViewHolder(
    val binding: TextRowBinding
) : BaseViewHolder(binding.root) {

    override fun bind(item: Item) {
        item as TextItem
        binding.label.text = item.text
    }
}
