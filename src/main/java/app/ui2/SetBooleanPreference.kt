/*
 * Stores the flag in the settings DataStore, then sets the running gateway's refreshing flag to
 * the same value.
 */
package app.ui2

import androidx.datastore.preferences.core.edit
import app.store.TalrofenSettings
import app.store.PreferenceKeys
import app.store.SetFlagPreference
import net.talrofen.android.service.GatewayService

internal class SetBooleanPreference(private val dataStore: PreferenceKeys, private val enabled: Boolean) {

    suspend fun execute() {
        TalrofenSettings.getDataStore(dataStore.context).edit(SetFlagPreference(enabled))
        // This runs after the stored edit completes. With no gateway, only the stored value
        // changes.
        GatewayService.gateway?.refreshing?.set(enabled)
    }

}
