/*
 * Fixed-label row: bind ignores the item, shows R.string.page resolved through the root's context,
 * and invokes open when the row is clicked.
 */
package app.viewholder

import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.binding.LabelRowBinding
import app.debug.adapter.Item
import app.debug.adapter.OpenAction

class OpenPageViewHolder(
    val binding: LabelRowBinding,
    val open: OpenAction
) : BaseViewHolder(binding.root as ConstraintLayout) {

    override fun bind(item: Item) {
        (binding.label as TextView).text = (binding.root as ConstraintLayout).context.getString(R.string.page)
        (binding.root as ConstraintLayout).setOnClickListener { open() }
    }
}
