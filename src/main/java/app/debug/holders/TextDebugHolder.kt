/*
 * A debug row that shows one text value. Binding fields a and b supply the root and the text view,
 * and bind casts the item to TextDebugItem, so only that type may be bound.
 */
package app.debug.holders

import app.model.results.DebugItem
import app.model.results.TextDebugItem
import com.google.android.gms.internal.ads.S_2

class TextDebugHolder(
    val binding: S_2
) : BaseDebugViewHolder(binding.a) {

    override fun bind(debugItem: DebugItem) {
        binding.b.text = (debugItem as TextDebugItem).text
    }

}
