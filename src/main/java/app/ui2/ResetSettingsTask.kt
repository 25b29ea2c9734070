/*
 * Builds a ResetSettingsWriter from the flag and runs it as a single edit on the getDataStore2
 * store.
 */
package app.ui2

import androidx.datastore.preferences.core.edit
import app.store.PreferenceKeys
import app.store.ResetSettingsWriter
import app.store.getDataStore2

suspend fun resetSettingsTask(
    dataStore: PreferenceKeys,
    value: Boolean
) {
    getDataStore2(dataStore.context)
        .edit(
            ResetSettingsWriter(value)
        )
}
