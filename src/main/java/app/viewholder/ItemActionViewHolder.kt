/*
 * Binds an ItemActionItem row by showing its title and calling changeAction with no arguments
 * whenever the row is clicked.
 */
package app.viewholder

import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.debug.adapter.Item
import app.debug.adapter.ItemActionItem
import app.selection.ItemChangeAction
import com.google.android.gms.internal.play_billing.m

class ItemActionViewHolder(
    val binding: m,
    val changeAction: ItemChangeAction
) : BaseViewHolder(binding.a as ConstraintLayout) {

    /**
     * The cast fails with ClassCastException for any Item that is not an ItemActionItem.
     */
    override fun bind(item: Item) {
        (binding.b as TextView).text = (item as ItemActionItem).title

        (binding.a as ConstraintLayout).setOnClickListener {
            changeAction()
        }
    }
}
