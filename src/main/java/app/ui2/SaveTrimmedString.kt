package app.ui2

import androidx.datastore.preferences.core.edit
import app.store.TalrofenSettings
import app.store.PreferenceKeys
import app.store.SetSosName

/**
 * Trims whitespace from a string and stores it in the data store.
 */
class SaveTrimmedString(
    private val repository: PreferenceKeys,
    private val text: String,
    @Suppress("UNUSED_PARAMETER") completion: Any? = null,
) : L2.e_2 {
    /** The launch block MapScreenLambda (kind 7) starts: runs [invoke] in the coroutine it is started in. */
    override fun invoke(p1: Any?, p2: Any?): Any? = app.gateway.runBlock(p2) { invoke() }

    suspend operator fun invoke() {
        // Only leading and trailing whitespace is removed, and inner spaces are kept as typed.
        TalrofenSettings.getDataStore2(repository.context).edit(SetSosName(text.trim()))
    }
}
