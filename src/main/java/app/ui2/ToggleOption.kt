/*
 * Stores the given flag with a single BooleanPrefWriterD edit on the data store taken from the
 * repository's context.
 */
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
) : L2.e_2 {
    constructor(keys: PreferenceKeys, enabled: Boolean, @Suppress("UNUSED_PARAMETER") completion: Any?) : this(keys, enabled)
    /**
     * Ignores p1 and passes p2, together with the suspending invoke, to app.gateway.runBlock.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? = app.gateway.runBlock(p2) { invoke() }
    suspend operator fun invoke() {
        TalrofenSettings.getDataStore2(repository.context).edit(BooleanPrefWriterD(enabled))
    }
}
