package app.ui2

import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import app.store.DEBUG
import app.store.PreferenceKeys
import app.store.settingsDataStore

/** Writes [enabled] to the preferences store. */
class SetBooleanPrefQuiet(
    private val store: PreferenceKeys,
    private val enabled: Boolean,
) {
    suspend operator fun invoke() {
        // This is the same write as SetBooleanPref, but under DEBUG rather than STORE.
        store.context.settingsDataStore.edit { it[booleanPreferencesKey(DEBUG)] = enabled }
    }
}
