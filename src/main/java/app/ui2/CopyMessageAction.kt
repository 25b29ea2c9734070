/*
 * Click handler that copies a message's text to the system clipboard as a plain-text clip, then
 * shows a short "Copied" toast.
 */
package app.ui2

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.widget.Toast
import net.talrofen.android.data.Message

class CopyMessageAction(
    private val message: Message,
    private val context: Context,
    variant: Int,
) : () -> Unit {
    override fun invoke() {
        // An encrypted message copies rawText only when it is non-empty; otherwise, and for every
        // unencrypted message, text is copied.
        val text = if (message.encrypted && message.rawText.isNotEmpty()) message.rawText
                   else message.text
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboard.setPrimaryClip(ClipData.newPlainText("Orbitra Message", text))
        Toast.makeText(context, "Copied", Toast.LENGTH_SHORT).show()
    }
}
