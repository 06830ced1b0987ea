/*
 * Shows a TitleSubtitleItem on one label as title and subtitle joined by a single space, so
 * "Inbox" and "3 new" display as "Inbox 3 new".
 */
package app.viewholder

import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.debug.adapter.Item
import app.debug.adapter.TitleSubtitleItem
import app.detail.TitleSubtitleBinding

class TitleSubtitleViewHolder(
    val binding: TitleSubtitleBinding
) : BaseViewHolder(binding.root as ConstraintLayout) {

    override fun bind(item: Item) {
        (binding.label as TextView).text = "${(item as TitleSubtitleItem).title} ${item.subtitle}"
    }
}
