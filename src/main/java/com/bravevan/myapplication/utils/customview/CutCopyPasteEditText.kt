/*
 * An edit text that reports cut, copy and paste menu actions to one optional listener after the
 * default handling has run. Other menu ids, or having no listener, change nothing.
 */
package com.bravevan.myapplication.utils.customview

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText

/**
 * An edit text that tells its listener when the reader cuts, copies or pastes through the text
 * menu.
 */
class CutCopyPasteEditText(context: Context, attrs: AttributeSet?) : AppCompatEditText(context, attrs) {

    interface OnCutCopyPasteListener {
        fun onCut() {}

        fun onCopy() {}

        /**
         * Only onPaste lacks a default body, so every listener must implement it, while cut and
         * copy are optional.
         */
        fun onPaste()
    }

    private var listener: OnCutCopyPasteListener? = null

    fun setOnCutCopyPasteListener(listener: OnCutCopyPasteListener) {
        this.listener = listener
    }

    override fun onTextContextMenuItem(id: Int): Boolean {
        // Runs first, so the listener sees the text and clipboard after the action. Its result is
        // returned unchanged.
        val consumed = super.onTextContextMenuItem(id)
        when (id) {
            android.R.id.cut -> listener?.onCut()
            android.R.id.copy -> listener?.onCopy()
            android.R.id.paste -> listener?.onPaste()
        }
        return consumed
    }
}
