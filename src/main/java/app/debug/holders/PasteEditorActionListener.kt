/*
 * Listens for editor actions from a text field and acts only on the done action.
 */
package app.debug.holders

import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView

/**
 * The done action hands the field's text to the holder's openDebugItem.
 */
class PasteEditorActionListener(val holder: ClipboardPasteHolder) : TextView.OnEditorActionListener {

    override fun onEditorAction(v: TextView, actionId: Int, event: KeyEvent?): Boolean {
        // Returning false for other actions leaves them to the default handling; returning true
        // after done marks the action as consumed.
        if (actionId != EditorInfo.IME_ACTION_DONE) {
            return false
        }
        holder.openDebugItem(v.text.toString())
        return true
    }
}
