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
) : L2.e_2 {
    /** As a coroutine body (ServiceConnector.download launches it); the completion given is null. */
    constructor(repository: PreferenceKeys, value: String, @Suppress("UNUSED_PARAMETER") completion: Any?) : this(repository, value)

    override fun invoke(p1: Any?, p2: Any?): Any? = app.gateway.runBlock(p2) { invoke() }

    suspend operator fun invoke() {
        TalrofenSettings.getDataStore2(repository.context).edit(SetPreferenceValueA(value))
        // Commit runs only after the edit finishes, so it is skipped if the edit throws.
        repository.commit(true)
    }
}
