package app.debug.holders

import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.model.results.DebugItem
import app.model.results.TextDebugItem
import com.google.android.gms.internal.ads.S_2

class TextDebugHolder(
    val binding: S_2
) : BaseDebugViewHolder(binding.a as ConstraintLayout) {

    /**
     * Only a TextDebugItem may be bound here; any other type throws ClassCastException.
     */
    override fun bind(debugItem: DebugItem) {
        (binding.b as TextView).text = (debugItem as TextDebugItem).text
    }

}
