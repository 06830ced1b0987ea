package app.viewholder

import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.debug.adapter.AvatarChangeAction
import app.debug.adapter.AvatarItem
import com.google.android.gms.internal.ads.hg_2
import com.google.android.material.button.MaterialButton
import io.getstream.avatarview.AvatarView

class AvatarViewHolder(
    val binding: hg_2,
    val changeAction: AvatarChangeAction
) : BaseViewHolder(binding.a as ConstraintLayout) {

    override fun bind(item: app.debug.adapter.Item) {
        val name = (item as AvatarItem).name
        (binding.d as TextView).text = name
        // Initials are the first two characters, applied only to names longer than two characters,
        // so "Alex" gives "Al" and "Al" clears the initials a recycled row had.
        if (name.length > 2) {
            (binding.b as AvatarView).setAvatarInitials(name.substring(0, 2))
        } else {
            (binding.b as AvatarView).setAvatarInitials(null)
        }
        (binding.c as MaterialButton).setOnClickListener { changeAction() }
    }
}
