/*
 * Stores the given string under SetHubCapsPref.key in the service's preferences DataStore and
 * suspends until the edit is committed.
 */
package app.gateway

import androidx.datastore.preferences.core.edit
import app.store.TalrofenSettings
import app.store.SetHubCapsPref
import net.talrofen.android.service.GatewayService

suspend fun setPreference(gatewayService: GatewayService, value: String) {
    TalrofenSettings.getDataStore(gatewayService.settings.context).edit { it[SetHubCapsPref.key] = value }
}
