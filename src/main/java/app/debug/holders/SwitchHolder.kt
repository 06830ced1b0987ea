/*
 * A debug row whose switch mirrors the global CommonUtils.enabled flag.
 */
package app.debug.holders

import app.core.CommonUtils
import app.model.results.DebugItem
import widgets.SwitchBinding

class SwitchHolder(
    val binding: SwitchBinding
) : BaseDebugViewHolder(binding.root) {

    override fun bind(debugItem: DebugItem) {
        // On a rebind, the previous SwitchCheckListener is still attached here. If this assignment
        // changes the checked state, that listener runs.
        binding.eventSwitcher.isChecked = CommonUtils.enabled
        binding.eventSwitcher.setOnCheckedChangeListener(SwitchCheckListener())
    }

}
