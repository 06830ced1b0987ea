/*
 * A placeholder row whose bind does nothing, leaving the inflated view as it is.
 */
package app.debug.holders

import android.view.View
import app.model.results.DebugItem

class EmptyDebugHolder(view: View) : BaseDebugViewHolder(view) {
    override fun bind(item: DebugItem) {

    }
}
