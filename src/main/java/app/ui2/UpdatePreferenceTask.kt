/*
 * Wraps checked in a BooleanPrefWriterC and applies it to the store from getDataStore2 in one
 * suspending edit call.
 */
package app.ui2

import androidx.datastore.preferences.core.edit
import app.store.BooleanPrefWriterC
import app.store.PreferenceKeys
import app.store.getDataStore2

suspend fun updatePreferenceTask(
    dataStore: PreferenceKeys,
    checked: Boolean
) {
    getDataStore2(dataStore.context)
        .edit(
            BooleanPrefWriterC(
                checked
            )
        )
}
