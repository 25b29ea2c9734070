/*
 * Runs a single fixed edit, ResetPrefsWriter(2), on the data store taken from the repository's
 * context.
 */
package app.ui2

import androidx.datastore.preferences.core.edit
import app.store.TalrofenSettings
import app.store.PreferenceKeys
import app.store.ResetPrefsWriter

/**
 * Applies a fixed preference edit to the data store.
 */
class ResetPreferences(
    private val repository: PreferenceKeys
) : L2.e_2 {
    constructor(repository: PreferenceKeys, @Suppress("UNUSED_PARAMETER") completion: Any?) : this(repository)
    /**
     * Generic entry point: ignores p1 and passes p2, together with the suspending invoke, to
     * app.gateway.runBlock.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? = app.gateway.runBlock(p2) { invoke() }
    suspend operator fun invoke() {
        TalrofenSettings.getDataStore2(repository.context).edit(ResetPrefsWriter(2))
    }
}
