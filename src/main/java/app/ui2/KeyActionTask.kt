/*
 * Wraps one settings action as a no-argument function whose kind picks it at call time: save state
 * as name, value or key, create a key, or import one from the clipboard. Each save is launched in
 * the given scope and the toast is shown at once, so the toast appears before the write ends and
 * says nothing of its outcome. The second constructor only swaps the order of scope and context.
 */
package app.ui2

import android.content.ClipboardManager
import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.MutableState
import app.store.PreferenceKeys
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import java.security.SecureRandom
import javax.crypto.KeyGenerator

class KeyActionTask(
    private val context: Context,
    private val scope: CoroutineScope,
    private val dataStore: PreferenceKeys,
    private val state: MutableState<String>,
    // 0: save name, 1: save value, 2: generate key, 3: save key, otherwise: import key from clipboard
    private val kind: Int
) : () -> Unit {
    /** The same action in the order GatewaySettingsScreen builds it (LaunchSaveAction 0, the name's save). */
    constructor(scope: CoroutineScope, context: Context, dataStore: PreferenceKeys, state: MutableState<String>, kind: Int) :
        this(context, scope, dataStore, state, kind)

    override fun invoke() {
        when (kind) {
            0 -> {
                scope.launch {
                    saveNameFromState(dataStore, state)
                }

                Toast.makeText(
                    context,
                    "Name saved",
                    Toast.LENGTH_SHORT
                ).show()
            }

            1 -> {
                scope.launch {
                    saveValueFromState(dataStore, state)
                }

                Toast.makeText(
                    context,
                    "Saved",
                    Toast.LENGTH_SHORT
                ).show()
            }

            2 -> {
                // AES at 256 bits yields a 32-byte key, with SecureRandom as the source of
                // randomness.
                val keyGen = KeyGenerator.getInstance("AES").apply {
                    init(256, SecureRandom())
                }

                val key = keyGen.generateKey()
                // Each byte becomes two lowercase hex digits, negative bytes printing unsigned (-1
                // gives ff), so 32 bytes give 64 characters, the length the clipboard import
                // checks for.
                state.value = key.encoded.joinToString("") { "%02x".format(it) }

                // State is set before this launch, so the save is handed a state that already
                // holds the new hex key.
                scope.launch {
                    saveEncryptionKeyFromState(dataStore, state)
                }

                Toast.makeText(
                    context,
                    "Key generated",
                    Toast.LENGTH_SHORT
                ).show()
            }

            3 -> {
                scope.launch {
                    saveEnteredKeyFromState(dataStore, state)
                }

                Toast.makeText(
                    context,
                    "Key saved",
                    Toast.LENGTH_SHORT
                ).show()
            }

            else -> {
                // "clipboard" is the value of Context.CLIPBOARD_SERVICE; the cast fails if the
                // service returned is not a ClipboardManager.
                val clipboard = context.getSystemService("clipboard") as ClipboardManager
                // A missing clip or an item without text becomes the empty string, which fails the
                // length test and leads to the error toast.
                val text = clipboard.primaryClip?.getItemAt(0)?.text?.toString() ?: ""

                // A valid key is exactly 64 hex characters
                if (text.length == 64 && text.all { "0123456789abcdefABCDEF".contains(it) }) {
                    // The pasted text is kept as is, so upper-case digits stay upper-case, unlike
                    // keys made by kind 2.
                    state.value = text

                    scope.launch {
                        // The checked text is passed directly here rather than the state object.
                        saveImportedKey(dataStore, text)
                    }

                    Toast.makeText(
                        context,
                        "Key imported from clipboard",
                        Toast.LENGTH_SHORT
                    ).show()
                } else {
                    Toast.makeText(
                        context,
                        "Clipboard doesn't contain a valid 64-char hex key",
                        Toast.LENGTH_LONG
                    ).show()
                }
            }
        }
    }
}
