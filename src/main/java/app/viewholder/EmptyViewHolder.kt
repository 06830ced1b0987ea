/*
 * Row holder with nothing to fill; bind leaves the view as inflated.
 */
package app.viewholder

import android.view.View
import app.debug.adapter.Item

class EmptyViewHolder(view: View) : BaseViewHolder(view) {

    override fun bind(item: Item) {}
}
