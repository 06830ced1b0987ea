/*
 * On any click, opens the custom alert view through its holder; neither the clicked view nor kind
 * changes that.
 */
package handlers

import android.view.View
import app.debug.holders.OpenCustomAlertHolder

class DebugClickListenerStub(val holder: OpenCustomAlertHolder, val kind: Int) : View.OnClickListener {

    override fun onClick(v: View?) {
        holder.openCustomAlertView()
    }
}
