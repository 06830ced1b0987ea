/*
 * Shows each interest as a CheckBox labelled with its toString, built in code without a layout.
 */
package interests

import android.view.ViewGroup
import android.widget.CheckBox
import androidx.recyclerview.widget.RecyclerView

/**
 * One checkbox row per interest: a click on the row calls onItemClick, a long press onSelect,
 * and checking or unchecking calls onToggle.
 */
class InterestSettingAdapter(
    val interests: List<*>,
    val onSelect: (Any?) -> Unit,
    val onItemClick: (Any?) -> Unit,
    val onToggle: (Any?, Boolean) -> Unit
) : RecyclerView.Adapter<InterestSettingAdapter.Row>() {

    class Row(val checkBox: CheckBox) : RecyclerView.ViewHolder(checkBox)

    override fun getItemCount(): Int = interests.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = Row(CheckBox(parent.context))

    override fun onBindViewHolder(holder: Row, position: Int) {
        val interest = interests[position]
        // Listeners are replaced on every bind because a recycled box still holds those of the
        // interest it showed before.
        holder.checkBox.setOnCheckedChangeListener(null)
        holder.checkBox.text = interest.toString()
        holder.checkBox.setOnCheckedChangeListener { _, checked -> onToggle(interest, checked) }
        // A tap toggles the box, which calls onToggle, and then calls onItemClick.
        holder.checkBox.setOnClickListener { onItemClick(interest) }
        // Returning true consumes the long press, so no click or toggle follows it.
        holder.checkBox.setOnLongClickListener { onSelect(interest); true }
    }
}
