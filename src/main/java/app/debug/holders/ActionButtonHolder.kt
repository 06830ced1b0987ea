/*
 * A debug-list row with a single button. Each bind attaches a DebugClickListener with switch value
 * 0, and that listener calls this holder's openDebugItem.
 */
package app.debug.holders

import androidx.appcompat.widget.AppCompatButton
import app.model.results.DebugItem
import app.ui.callbacks.ActionCallback
import app.injection.ViewModelFactoryMaps

class ActionButtonHolder(
    val binding: ViewModelFactoryMaps,
    val openDebugItem: ActionCallback
) : BaseDebugViewHolder(binding.root as AppCompatButton) {

    /**
     * The constructor casts binding.root to AppCompatButton, and this line casts actionButton. If
     * either view is another type, a ClassCastException is thrown.
     */
    override fun bind(debugItem: DebugItem) {
        (binding.actionButton as AppCompatButton).setOnClickListener(DebugClickListener(
                holder = this,
                typeSwitch = 0
        ))
    }
}
