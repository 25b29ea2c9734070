package app.ui2

import androidx.datastore.preferences.core.edit
import app.store.BooleanPrefWriterD
import app.store.TalrofenSettings
import app.store.PreferenceKeys

/**
 * Sets a boolean setting for an option.
 */
class ToggleOption(
    private val repository: PreferenceKeys,
    private val enabled: Boolean
) {
    suspend operator fun invoke() {
        // BooleanPrefWriterD chooses the key that is written, and this class only supplies the
        // value.
        TalrofenSettings.getDataStore2(repository.context).edit(BooleanPrefWriterD(enabled))
    }
}
