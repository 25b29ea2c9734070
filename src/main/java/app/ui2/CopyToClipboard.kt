package app.ui2

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.widget.Toast

/**
 * Copies [text] to the device clipboard on invocation and toasts a "copied" confirmation.
 * The clipboard label and toast message differ by [kind]: `0` is the encryption key (skipped
 * when blank), any other value is the LXMF address.
 */
internal class CopyToClipboard : () -> Unit {
    private val kind: Int

    private val context: Context

    private val text: String

    /**
     * Parameter order picks the kind: (context, text) copies an address, and (text, context)
     * copies a key.
     */
    constructor(context: Context, text: String) : super() {
        kind = 1
        this.context = context
        this.text = text
    }

    constructor(text: String, context: Context) : super() {
        kind = 0
        this.context = context
        this.text = text
    }

    override fun invoke() {
        when (kind) {
            0 -> {
                // A blank key copies nothing and shows no toast.
                if (!text.isBlank()) {
                    val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                    clipboard.setPrimaryClip(ClipData.newPlainText("TalroFen Key", text))
                    Toast.makeText(context, "Key copied", Toast.LENGTH_SHORT).show()
                }
                return Unit
            }
            else -> {
                // Unlike the key, an address is copied and toasted even when blank.
                val clipboard2 = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                clipboard2.setPrimaryClip(ClipData.newPlainText("LXMF address", text))
                Toast.makeText(context, "Address copied", Toast.LENGTH_SHORT).show()
                return Unit
            }
        }
    }
}
