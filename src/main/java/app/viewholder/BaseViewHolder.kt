/*
 * Base holder for the rows below; each subclass fills its views from one Item in bind.
 */
package app.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.debug.adapter.Item

abstract class BaseViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    abstract fun bind(item: Item)
}
