package app.ui2

import app.store.PreferenceKeys

/** Writes [key] directly (not from a `MutableState`) into [repository]'s `encryption_key` store. */
internal suspend fun saveEncryptionKeyDirect(repository: PreferenceKeys, key: String) {
    repository.editor().set("encryption_key", key)
}
