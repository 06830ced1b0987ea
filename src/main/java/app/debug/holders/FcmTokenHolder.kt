/*
 * A debug row showing the FCM token and the Firebase installation ID, each with its own copy
 * button. bind starts both asynchronous lookups and hands their results to listener objects that
 * hold this holder.
 */
package app.debug.holders

import actions.CopyClickListener
import actions.InstallationIdCallback
import com.google.firebase.installations.FirebaseInstallations
import com.google.firebase.messaging.FirebaseMessaging
import app.model.results.DebugItem
import databinding.FcmTokenBinding
import lambdas.HolderCallback
import listeners.TaskListenerAdapter

class FcmTokenHolder(
    val binding: FcmTokenBinding
) : BaseDebugViewHolder(binding.root) {

    override fun bind(debugItem: DebugItem) {
        // The token lookup finishes later, so nothing reaches the binding during bind itself.
        FirebaseMessaging.getInstance().token.f(TokenTaskListener(HolderCallback(this, 4)))
        // The copy button reuses ActionClickListener case 0, which reads binding.token when
        // clicked.
        binding.clipboardCopy.setOnClickListener(
            ActionClickListener(holder = this, typeSwitch = 0)
        )

        FirebaseInstallations.getInstance().getId().f(
            TaskListenerAdapter(
                InstallationIdCallback(this, 1),
                1
            )
        )
        // The installation ID's copy button uses CopyClickListener with value 1.
        binding.clipboardFidCopy.setOnClickListener(CopyClickListener(this, 1))
    }
}
