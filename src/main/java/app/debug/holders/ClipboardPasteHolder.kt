/*
 * A debug row with an editable field. bind registers this holder for the field's cut/copy/paste
 * events and sets an editor action listener. When a paste arrives, the clipboard's first item
 * replaces the field's content.
 */
package app.debug.holders

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import app.model.results.DebugItem
import app.ui.callbacks.MultiActionLambda
import com.bravevan.myapplication.utils.customview.CutCopyPasteEditText
import widgets.PasteBinding

class ClipboardPasteHolder(
    val binding: PasteBinding,
    val openDebugItem: MultiActionLambda
) : BaseDebugViewHolder(binding.root), CutCopyPasteEditText.OnCutCopyPasteListener {

    /**
     * The clipboard service can be missing or can hold no primary clip. In either case the paste
     * leaves the field unchanged.
     */
    override fun onPaste() {
        (this.binding.root.context.getSystemService(
            Context.CLIPBOARD_SERVICE
        ) as ClipboardManager?)
            ?.let { clipboard ->
                if (clipboard.hasPrimaryClip() && clipboard.primaryClip != null) {
                    // Only item 0 is read, so a clip with several items pastes just its first.
                    val item: ClipData.Item = clipboard.primaryClip!!.getItemAt(0)
                    // coerceToText turns non-text items, such as URIs or intents, into a string so
                    // they can still be pasted.
                    val text: String = item.coerceToText(
                        binding.root.context
                    ).toString()
                    // setText replaces the whole content rather than inserting at the cursor.
                    binding.pasteEditText.setText(text)
                }
            }
    }

    override fun bind(debugItem: DebugItem) {

        binding.pasteEditText.setOnCutCopyPasteListener(this)
        binding.pasteEditText.setOnEditorActionListener(PasteEditorActionListener(this))
    }
}
