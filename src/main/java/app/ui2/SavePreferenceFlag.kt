/*
 * Persists enabled into the preferences store by applying the transform from
 * setStartOnBootPreference inside a DataStore edit.
 */
package app.ui2

import androidx.datastore.preferences.core.edit
import app.store.TalrofenSettings
import app.store.PreferenceKeys
import app.store.setStartOnBootPreference

internal suspend fun savePreferenceFlag(dataStore: PreferenceKeys, enabled: Boolean) {
    TalrofenSettings.getDataStore2(dataStore.context).edit(setStartOnBootPreference(enabled))
}
