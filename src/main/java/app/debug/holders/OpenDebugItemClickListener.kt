/*
 * Keeps one DebugItem from construction and passes that same item to the holder on every click.
 */
package app.debug.holders

import android.view.View
import app.model.results.DebugItem

class OpenDebugItemClickListener(
    val holder: OpenDebugItemButtonHolder,
    val debugItem: DebugItem
) : View.OnClickListener {

    override fun onClick(v: View?) {
        holder.openDebugItem(debugItem)
    }
}
