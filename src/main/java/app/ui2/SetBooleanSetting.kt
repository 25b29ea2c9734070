/*
 * Stores the given flag with a single BooleanPrefWriterB edit on the data store taken from the
 * repository's context.
 */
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
) : L2.e_2 {
    /**
     * The trailing completion argument is accepted and ignored, which matches the constructor
     * shape of the other setting actions.
     */
    constructor(keys: PreferenceKeys, enabled: Boolean, @Suppress("UNUSED_PARAMETER") completion: Any?) : this(keys, enabled)
    override fun invoke(p1: Any?, p2: Any?): Any? = app.gateway.runBlock(p2) { invoke() }
    suspend operator fun invoke() {
        TalrofenSettings.getDataStore2(repository.context).edit(BooleanPrefWriterB(enabled))
    }
}
