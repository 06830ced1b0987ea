/*
 * Binds a TextActionItem row by showing its title and calling changeAction with no arguments when
 * the row is clicked.
 */
package app.viewholder

import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.debug.adapter.Item
import app.debug.adapter.TextActionItem
import app.edit.TextChangeAction
import com.google.android.gms.internal.play_billing.m

class TextActionViewHolder(
    val binding: m,
    val changeAction: TextChangeAction
) : BaseViewHolder(binding.a as ConstraintLayout) {

    /**
     * An Item of any other type throws ClassCastException at this cast.
     */
    override fun bind(item: Item) {
        (binding.b as TextView).text = (item as TextActionItem).title

        (binding.a as ConstraintLayout).setOnClickListener {
            changeAction()
        }
    }
}
