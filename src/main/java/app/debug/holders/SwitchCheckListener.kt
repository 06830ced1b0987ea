/*
 * Copies the switch's checked state into the shared CommonUtils.enabled flag on every change,
 * including changes made in code.
 */
package app.debug.holders

import android.widget.CompoundButton
import app.core.CommonUtils

/**
 * The switch turns CommonUtils.enabled on and off.
 */
class SwitchCheckListener : CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        CommonUtils.enabled = isChecked
    }
}
