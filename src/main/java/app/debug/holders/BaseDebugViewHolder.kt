/*
 * Each subclass must implement bind, which shows one DebugItem in the view given to the
 * constructor.
 */
package app.debug.holders

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.model.results.DebugItem

/**
 * Shared base so the debug adapter can call bind on any row type.
 */
abstract class BaseDebugViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    abstract fun bind(item: DebugItem)
}
