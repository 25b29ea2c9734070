/*
 * Saves the label's current text with surrounding whitespace trimmed.
 */
package app.ui2

import androidx.compose.runtime.MutableState
import app.store.PreferenceKeys

suspend fun PreferenceSaver(keys: PreferenceKeys, label: MutableState<String>) {
    keys.saveLabel(label.value.trim())
}
