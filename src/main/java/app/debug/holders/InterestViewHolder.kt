/*
 * A debug row with one button. Each bind attaches a new InterestClickListener built with this
 * holder and switch value 0.
 */
package app.debug.holders

import app.model.results.DebugItem
import interest.InterestBinding
import openers.InterestOpener

class InterestViewHolder(
    val binding: InterestBinding,
    val openInterestView: InterestOpener
) : BaseDebugViewHolder(binding.root) {

    override fun bind(debugItem: DebugItem) {
        binding.interestBtn.setOnClickListener(InterestClickListener(this, 0))
    }

}
