package app.ui2

import androidx.compose.runtime.MutableState
import app.store.PreferenceKeys

/*
 * The saves KeyActionTask launches, one a kind. The key's (kinds 3 and the clipboard import) go to
 * the secure store under "encryption_key", the shared SMS key that SmsReceiver opens sealed texts
 * with; they hand on to the store writes of this package that take the same arguments.
 */

/** Kind 0, "Name saved": the display name, trimmed ([PreferenceSaver]). */
internal suspend fun saveNameFromState(repository: PreferenceKeys, state: MutableState<String>) =
    PreferenceSaver(repository, state)

/** Kind 1, "Saved": the typed value ([savePreferenceValueTask]). */
internal suspend fun saveValueFromState(repository: PreferenceKeys, state: MutableState<String>) =
    savePreferenceValueTask(repository, state)

/** Kind 3, "Key saved": the key as typed in the field. */
internal suspend fun saveEnteredKeyFromState(repository: PreferenceKeys, state: MutableState<String>) =
    saveEncryptionKeyAlt(repository, state)

/** The clipboard import, "Key imported from clipboard": the 64 hex characters pasted. */
internal suspend fun saveImportedKey(repository: PreferenceKeys, key: String) =
    saveEncryptionKeyDirect(repository, key)
