package app.ui2

import androidx.datastore.preferences.core.edit
import app.store.TalrofenSettings
import app.store.PreferenceKeys
import app.store.SetPreferenceValueA

/**
 * Saves a value to the data store, then calls the repository's commit.
 */
class SaveAndCommit(
    private val repository: PreferenceKeys,
    private val value: String
) {
    suspend operator fun invoke() {
        TalrofenSettings.getDataStore2(repository.context).edit(SetPreferenceValueA(value))
        // Commit runs only after the edit finishes, so it is skipped if the edit throws.
        repository.commit(true)
    }
}
