/*
 * Fixed-label row: bind ignores the item, sets the label from R.string.external through the root
 * view's context, and invokes open on any click on the row.
 */
package app.viewholder

import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.binding.LabelRowBinding
import app.external.ExternalOpenAction

class ExternalOpenViewHolder(
    val binding: LabelRowBinding,
    val open: ExternalOpenAction
) : BaseViewHolder(binding.root as ConstraintLayout) {

    override fun bind(item: app.debug.adapter.Item) {
        (binding.label as TextView).text = (binding.root as ConstraintLayout).context.getString(R.string.external)
        (binding.root as ConstraintLayout).setOnClickListener { open() }
    }
}
