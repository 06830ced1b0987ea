/*
 * Row whose only behaviour is a root click listener that invokes openDebug; bind never reads the
 * item.
 */
package app.viewholder

import androidx.constraintlayout.widget.ConstraintLayout
import app.common.DebugRowBinding
import app.debug.DebugOpenAction

class DebugViewHolder(
    val binding: DebugRowBinding,
    val openDebug: DebugOpenAction
) : BaseViewHolder(binding.root as ConstraintLayout) {

    override fun bind(item: app.debug.adapter.Item) {
        (binding.root as ConstraintLayout).setOnClickListener { openDebug() }
    }
}
