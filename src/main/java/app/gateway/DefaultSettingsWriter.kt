/*
 * Writes the integer 2 under SetValueLambda.key in the service's preferences DataStore and
 * suspends until the edit completes.
 */
package app.gateway

import androidx.datastore.preferences.core.edit
import app.store.TalrofenSettings
import app.store.SetValueLambda
import net.talrofen.android.service.GatewayService

suspend fun writeDefaults(gatewayService: GatewayService) {
    TalrofenSettings.getDataStore(gatewayService.settings.context).edit { it[SetValueLambda.key] = 2 }
}
