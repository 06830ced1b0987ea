/*
 * Binds layout/fcm_token_row: a LinearLayout root holding the token and installation id texts,
 * with a copy button for each.
 */
package databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import com.bravevan.myapplication.R

/** View binding of layout/fcm_token_row. */
class FcmTokenBinding(
    val root: LinearLayout,
    val token: TextView,
    val clipboardCopy: Button,
    val installationId: TextView,
    val clipboardFidCopy: Button
) {
    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): FcmTokenBinding {
            // Passing false lets the parent size the root without attaching it. With
            // attachToParent true the root is added by hand, and with a null parent it is added
            // nowhere.
            val root = inflater.inflate(R.layout.fcm_token_row, parent, false)
            if (attachToParent) parent?.addView(root)
            return bind(root)
        }

        @JvmStatic
        fun bind(root: View) = FcmTokenBinding(root as LinearLayout, root.requireViewById(R.id.token), root.requireViewById(R.id.clipboard_copy), root.requireViewById(R.id.installation_id), root.requireViewById(R.id.clipboard_fid_copy))
    }
}
