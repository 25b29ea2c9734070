/*
 * Writes one boolean setting to the second settings store through the SetFlagPreference2 edit
 * transform.
 */
package app.ui2

import androidx.datastore.preferences.core.edit
import app.store.TalrofenSettings
import app.store.PreferenceKeys
import app.store.SetFlagPreference2

suspend fun writeBooleanPrefTask(repository: PreferenceKeys, enabled: Boolean) {
    TalrofenSettings.getDataStore2(repository.context).edit(SetFlagPreference2(enabled))
}
