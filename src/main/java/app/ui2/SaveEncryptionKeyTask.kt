/*
 * Stores the key under "encryption_key" in the settings store's secret store.
 */
package app.ui2

import app.store.PreferenceKeys

suspend fun saveEncryptionKeyTask(settingsStore: PreferenceKeys, key: String) {
    settingsStore.secretStore().set("encryption_key", key)
}
