/*
 * Maps an action code to a UI action that runs when the handler is invoked as a callback. Codes 0,
 * 2 and 3 read state as the text to copy or share. The other codes treat state as a flag, reset it
 * to false, and then start, stop or restart a service. Any unknown code stops the service.
 */
package app.ui2

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.widget.Toast
import androidx.compose.runtime.MutableState
import app.directory.RangeUtils
import net.talrofen.android.service.GatewayService

/**
 * state must hold a String for codes 0, 2 and 3, or the cast throws.
 */
internal class ShareActionHandler(
    private val action: Int,
    private val context: Context,
    private val state: MutableState<Any?>,
) : () -> Unit {
    override fun invoke() {
        when (action) {
            0 -> {
                // Copy card to clipboard
                val clipboard =
                    context.getSystemService(ClipboardManager::class.java)
                // If the clipboard service is missing, the copy is skipped but the toast still
                // shows.
                clipboard?.setPrimaryClip(
                    ClipData.newPlainText("TalroFen card", state.value as String),
                )
                Toast
                    .makeText(
                        context,
                        "Card copied",
                        Toast.LENGTH_SHORT,
                    ).show()
            }

            1 -> {
                // Restart the gateway service
                state.value = false
                GatewayService.restart(context)
                Toast
                    .makeText(
                        context,
                        "Service restarting...",
                        Toast.LENGTH_SHORT,
                    ).show()
            }

            2 -> {
                // Copy key to clipboard
                if ((state.value as String).isBlank()) {
                    return
                }
                // Unlike code 0, this code casts the service directly instead of null-checking it.
                val clipboard =
                    context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                clipboard.setPrimaryClip(
                    ClipData.newPlainText("TalroFen Key", state.value as String),
                )
                Toast
                    .makeText(
                        context,
                        "Key copied to clipboard",
                        Toast.LENGTH_SHORT,
                    ).show()
            }

            3 -> {
                // Share key as text
                if ((state.value as String).isBlank()) {
                    return
                }
                val intent =
                    Intent(
                        Intent.ACTION_SEND,
                    ).apply {
                        type = "text/plain"
                        putExtra(Intent.EXTRA_TEXT, state.value as String)
                        putExtra(
                            Intent.EXTRA_SUBJECT,
                            "TalroFen Encryption Key",
                        )
                    }
                // The chooser lets the user pick the target app for the plain-text send.
                context.startActivity(
                    Intent.createChooser(
                        intent,
                        "Share encryption key",
                    ),
                )
            }

            4 -> {
                // Codes 4 and 6 do the same thing.
                state.value = false
                RangeUtils.setServiceEnabled(
                    context,
                    true,
                )
            }

            5 -> {
                state.value = false
                RangeUtils.stopService(
                    context,
                )
            }

            6 -> {
                state.value = false
                RangeUtils.setServiceEnabled(
                    context,
                    true,
                )
            }

            7 -> {
                // Disables the service through setServiceEnabled, while code 5 calls stopService.
                state.value = false
                RangeUtils.setServiceEnabled(
                    context,
                    false,
                )
            }

            else -> {
                // Any code outside 0 to 7 falls back to stopping the service.
                state.value = false
                RangeUtils.stopService(
                    context,
                )
            }
        }
    }
}
