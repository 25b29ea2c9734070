/*
 * Writes one boolean setting to the second settings store through the SetNotifyTransform edit
 * transform.
 */
package app.ui2

import androidx.datastore.preferences.core.edit
import app.store.TalrofenSettings
import app.store.PreferenceKeys
import app.store.SetNotifyTransform

suspend fun writeFlagPrefTask(repository: PreferenceKeys, enabled: Boolean) {
    TalrofenSettings.getDataStore2(repository.context).edit(SetNotifyTransform(enabled))
}
