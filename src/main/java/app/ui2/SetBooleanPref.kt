/*
 * Stores the fixed enabled flag under the key named by STORE; invoke(p1, p2) hands p2 to
 * app.gateway.runBlock with the same suspending write.
 */
package app.ui2

import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import app.store.PreferenceKeys
import app.store.STORE
import app.store.settingsDataStore

/** Writes [enabled] to the preferences store. */
class SetBooleanPref(
    private val store: PreferenceKeys,
    private val enabled: Boolean,
) : L2.e_2 {
    /**
     * Drops its third argument, so the result equals the primary constructor's.
     */
    constructor(keys: PreferenceKeys, enabled: Boolean, @Suppress("UNUSED_PARAMETER") completion: Any?) : this(keys, enabled)
    override fun invoke(p1: Any?, p2: Any?): Any? = app.gateway.runBlock(p2) { invoke() }
    suspend operator fun invoke() {
        store.context.settingsDataStore.edit { it[booleanPreferencesKey(STORE)] = enabled }
    }
}
