package app.debug.holders

import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.model.results.DebugItem
import app.model.results.LabelDebugItem
import labels.LabelBinding

class LabelHolder(
    val binding: LabelBinding
) : BaseDebugViewHolder(binding.root as ConstraintLayout) {

    /**
     * Expects a LabelDebugItem; any other item type throws ClassCastException.
     */
    override fun bind(item: DebugItem) {
        (binding.labelTextView as TextView).text = (item as LabelDebugItem).label
    }

}
