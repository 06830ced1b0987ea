/*
 * A debug row with one button. Each bind attaches a new OpenDebugItemClickListener carrying this
 * holder and the item just bound, so a recycled row acts on its current item.
 */
package app.debug.holders

import buttons.ButtonBinding
import app.ui.callbacks.DebugItemOpener
import app.model.results.DebugItem

class OpenDebugItemButtonHolder(
    val binding: ButtonBinding,
    val openDebugItem: DebugItemOpener
) : BaseDebugViewHolder(binding.root) {

    override fun bind(debugItem: DebugItem) {
        binding.button.setOnClickListener(
            OpenDebugItemClickListener(
                holder = this,
                debugItem = debugItem
            )
        )
    }
}
