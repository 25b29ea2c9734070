/*
 * Writes the flag into the preferences store through the edit transform that clearFlagEdit builds
 * from enabled.
 */
package app.ui2

import androidx.datastore.preferences.core.edit
import app.store.TalrofenSettings
import app.store.PreferenceKeys
import app.store.clearFlagEdit

internal suspend fun resetPreferenceFlag(dataStore: PreferenceKeys, enabled: Boolean) {
    TalrofenSettings.getDataStore2(dataStore.context).edit(clearFlagEdit(enabled))
}
