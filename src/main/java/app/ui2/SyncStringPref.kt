/*
 * Copies source's current value into the key named by PREF_KEY; later changes to source are
 * written only when invoke() runs again.
 */
package app.ui2

import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import app.store.PREF_KEY
import app.store.PreferenceKeys
import app.store.settingsDataStore
import androidx.compose.runtime.MutableState

/** Writes the current value of [source] to the preferences store. */
class SyncStringPref(
    private val store: PreferenceKeys,
    private val source: MutableState<kotlin.Any>,
) {
    suspend operator fun invoke() {
        // A non-String value in source throws ClassCastException here, before the store is
        // touched.
        val value = source.value as String
        val key = stringPreferencesKey(PREF_KEY)
        store.context.settingsDataStore.edit { it[key] = value }
    }
}
