package app.ui2

import androidx.compose.runtime.MutableState
import app.store.PreferenceKeys

/** Writes [keyState]'s current value into [repository]'s `encryption_key` store. */
internal suspend fun saveEncryptionKeyFromState(repository: PreferenceKeys, keyState: MutableState<String>) {
    // The value is read once at call time, so later edits are not saved.
    repository.editor().set("encryption_key", keyState.value)
}
