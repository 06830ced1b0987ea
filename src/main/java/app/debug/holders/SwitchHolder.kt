package app.debug.holders

import android.widget.Switch
import androidx.constraintlayout.widget.ConstraintLayout
import app.core.CommonUtils
import app.model.results.DebugItem
import widgets.SwitchBinding

class SwitchHolder(
    val binding: SwitchBinding
) : BaseDebugViewHolder(binding.root as ConstraintLayout) {

    /**
     * The switch shows CommonUtils.enabled; this bind's listener is attached after the state is
     * set, so it does not receive it.
     */
    override fun bind(debugItem: DebugItem) {
        (binding.eventSwitcher as Switch).isChecked = CommonUtils.enabled
        (binding.eventSwitcher as Switch).setOnCheckedChangeListener(SwitchCheckListener())
    }

}
