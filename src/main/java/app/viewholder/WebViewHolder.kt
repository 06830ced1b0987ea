/*
 * Shows a WebItem's title on the label, and a click on the row passes that same title to openWeb.
 */
package app.viewholder

import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.binding.LabelRowBinding
import app.debug.adapter.Item
import app.debug.adapter.WebItem
import app.ui.callbacks.MultiConsumer

class WebViewHolder(
    val binding: LabelRowBinding,
    val openWeb: MultiConsumer
) : BaseViewHolder(binding.root as ConstraintLayout) {

    override fun bind(item: Item) {
        // The listener captures the item cast here, so a recycled row sends the title from its
        // latest bind.
        item as WebItem
        (binding.label as TextView).text = item.title
        (binding.root as ConstraintLayout).setOnClickListener { openWeb(item.title) }
    }
}
