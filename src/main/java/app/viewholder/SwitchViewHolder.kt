/*
 * Binds a SwitchItem to a switch row. It shows the item's title and checked state, and sends each
 * user toggle to changeAction as a copy of the item carrying the new state.
 */
package app.viewholder

import android.widget.CompoundButton
import android.widget.Switch
import androidx.constraintlayout.widget.ConstraintLayout
import app.debug.adapter.Item
import app.debug.adapter.SwitchChangeAction
import app.debug.adapter.SwitchItem
import com.google.android.gms.internal.ads.Bh_2

class SwitchViewHolder(
    val binding: Bh_2,
    val changeAction: SwitchChangeAction
) : BaseViewHolder(binding.a as ConstraintLayout) {

    override fun bind(item: Item) {
        val switch = binding.b as Switch
        val switchItem = item as SwitchItem

        switch.text = switchItem.title
        // The previous item's listener is removed first, so setting the state sends nothing.
        switch.setOnCheckedChangeListener(null)
        switch.isChecked = switchItem.isChecked
        // The listener keeps this bind's switchItem, so switching a checked item off sends
        // switchItem.copy(isChecked = false) while the bound item itself is left unchanged.
        switch.setOnCheckedChangeListener(
            CompoundButton.OnCheckedChangeListener { _, isChecked ->
                changeAction(switchItem.copy(isChecked = isChecked))
            }
        )
    }
}
