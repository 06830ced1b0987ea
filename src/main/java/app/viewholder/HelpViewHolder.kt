/*
 * Fixed-label row: the item is ignored, the label text is R.string.help resolved through the
 * root's context, and a click on the row invokes open.
 */
package app.viewholder

import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.binding.LabelRowBinding
import app.help.HelpOpenAction

class HelpViewHolder(
    val binding: LabelRowBinding,
    val open: HelpOpenAction
) : BaseViewHolder(binding.root as ConstraintLayout) {

    override fun bind(item: app.debug.adapter.Item) {
        (binding.label as TextView).text = (binding.root as ConstraintLayout).context.getString(R.string.help)
        (binding.root as ConstraintLayout).setOnClickListener { open() }
    }
}
