/*
 * Stores the fixed string value under the key named by HOST, replacing any earlier value there,
 * each time invoke() is called.
 */
package app.ui2

import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import app.store.HOST
import app.store.PreferenceKeys
import app.store.settingsDataStore

/** Writes [value] to the preferences store. */
class SetStringPref(
    private val store: PreferenceKeys,
    private val value: String,
) {
    suspend operator fun invoke() {
        store.context.settingsDataStore.edit { it[stringPreferencesKey(HOST)] = value }
    }
}
