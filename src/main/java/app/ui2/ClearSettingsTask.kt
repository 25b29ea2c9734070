/*
 * Applies a SetTelemetryEnabledPref built from the boolean as one suspending DataStore edit on the
 * getDataStore2 store.
 */
package app.ui2

import androidx.datastore.preferences.core.edit
import app.store.PreferenceKeys
import app.store.SetTelemetryEnabledPref
import app.store.getDataStore2

suspend fun clearSettingsTask(
    dataStore: PreferenceKeys,
    value: Boolean
) {
    getDataStore2(dataStore.context)
        .edit(
            SetTelemetryEnabledPref(value)
        )
}
