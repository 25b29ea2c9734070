/*
 * Stores the raw timeout string in the settings, then, if a gateway is running, turns that string
 * into its refresh interval.
 */
package app.ui2

import androidx.datastore.preferences.core.edit
import app.directory.ByteUtils
import app.store.TalrofenSettings
import app.store.PreferenceKeys
import app.store.SetTimeoutValue
import net.talrofen.android.service.GatewayService

internal class SetTimeoutPreference(private val dataStore: PreferenceKeys, private val timeout: String) {

    suspend fun execute() {
        TalrofenSettings.getDataStore(dataStore.context).edit(SetTimeoutValue(timeout))
        // Apply the new interval to the running gateway, defaulting to 120 minutes
        GatewayService.gateway?.let { gateway ->
            val minutes = timeout.toLongOrNull() ?: 120L
            // For example, "30" becomes "30m" and "abc" becomes "120m". The stored string itself
            // stays unparsed.
            gateway.refreshIntervalSec = ByteUtils.parseDuration("${minutes}m")
        }
    }

}
