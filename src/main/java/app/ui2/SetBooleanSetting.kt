package app.ui2

import androidx.datastore.preferences.core.edit
import app.store.BooleanPrefWriterB
import app.store.TalrofenSettings
import app.store.PreferenceKeys

/**
 * Sets a boolean property setting in the preferences.
 */
class SetBooleanSetting(
    private val repository: PreferenceKeys,
    private val enabled: Boolean
) {
    suspend operator fun invoke() {
        // Each call runs one edit transaction, and BooleanPrefWriterB decides where enabled is
        // written.
        TalrofenSettings.getDataStore2(repository.context).edit(BooleanPrefWriterB(enabled))
    }
}
