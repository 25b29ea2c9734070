/*
 * Runs a PreferenceFlagWriter made from value as one edit of the DataStore obtained from
 * dataStore.context.
 */
package app.ui2

import androidx.datastore.preferences.core.edit
import app.store.PreferenceFlagWriter
import app.store.PreferenceKeys
import app.store.getDataStore2

suspend fun savePreferenceTask(
    dataStore: PreferenceKeys,
    value: Boolean
) {
    getDataStore2(dataStore.context)
        .edit(
            PreferenceFlagWriter(value)
        )
}
