/*
 * Writes the given string into the settings DataStore and suspends until the edit completes.
 */
package app.ui2

import androidx.datastore.preferences.core.edit
import app.store.PreferenceKeys
import app.store.TalrofenSettings
import app.store.StringPreferenceEdit

internal class SetStringPreference(private val dataStore: PreferenceKeys, private val value: String) {

    suspend fun execute() {
        TalrofenSettings.getDataStore(dataStore.context).edit(StringPreferenceEdit(value))
    }

}
