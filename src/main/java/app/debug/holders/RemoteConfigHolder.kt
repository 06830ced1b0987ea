/*
 * A debug row that prints every remote config entry from the ConfigProvider as one block of text.
 */
package app.debug.holders

import app.model.results.DebugItem
import config.ConfigProvider
import databinding.RemoteConfigBinding

class RemoteConfigHolder(
    val binding: RemoteConfigBinding,
    val advanceRemoteConfig: ConfigProvider
) : BaseDebugViewHolder(binding.root) {

    override fun bind(debugItem: DebugItem) {
        // Each entry becomes "key equals " plus the value's a() text and three line breaks, and
        // the entries are joined with ", ". For keys x and y, the second line of text starts with
        // ", y equals".
        binding.remoteConfigTv.text = advanceRemoteConfig.getAll()
            .map { (k, v) -> "$k equals ${v.a()} \n\n\n" }
            .joinToString(", ")
    }
}
