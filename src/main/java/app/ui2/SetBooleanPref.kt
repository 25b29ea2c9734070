package app.ui2

import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import app.store.PreferenceKeys
import app.store.STORE
import app.store.settingsDataStore

/** Writes [enabled] to the preferences store. */
class SetBooleanPref(
    private val store: PreferenceKeys,
    private val enabled: Boolean,
) {
    suspend operator fun invoke() {
        // The key is rebuilt on each call, and keys with the same name address the same entry.
        store.context.settingsDataStore.edit { it[booleanPreferencesKey(STORE)] = enabled }
    }
}
