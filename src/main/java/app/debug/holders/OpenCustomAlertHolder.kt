package app.debug.holders

import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.ConstraintLayout
import app.model.results.DebugItem
import com.google.ads.interactivemedia.v3.impl.V_2
import handlers.DebugClickListenerStub
import openers.CustomAlertOpener

class OpenCustomAlertHolder(
    val binding: V_2,
    val openICustomAlertView: CustomAlertOpener
) : BaseDebugViewHolder(binding.a as ConstraintLayout) {

    /**
     * The bound item is ignored; every bind attaches the same listener, built with this holder and
     * selector 1.
     */
    override fun bind(debugItem: DebugItem) {
        (binding.b as AppCompatButton).setOnClickListener(DebugClickListenerStub(this, 1))
    }
}
