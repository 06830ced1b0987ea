/*
 * A debug row whose binding fields a and b supply the root view and the button. Each bind gives
 * the button a DebugClickListenerStub built with this holder and value 1.
 */
package app.debug.holders

import app.model.results.DebugItem
import com.google.ads.interactivemedia.v3.impl.V_2
import handlers.DebugClickListenerStub
import openers.CustomAlertOpener

class OpenCustomAlertHolder(
    val binding: V_2,
    val openCustomAlertView: CustomAlertOpener
) : BaseDebugViewHolder(binding.a) {

    override fun bind(debugItem: DebugItem) {
        binding.b.setOnClickListener(DebugClickListenerStub(this, 1))
    }
}
