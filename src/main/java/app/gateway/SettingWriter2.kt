/*
 * Stores the given string under SetKeyLambdaY.key in the service's preferences DataStore and
 * returns only once the edit has completed.
 */
package app.gateway

import androidx.datastore.preferences.core.edit
import app.store.TalrofenSettings
import app.store.SetKeyLambdaY
import net.talrofen.android.service.GatewayService

suspend fun writeSetting(gatewayService: GatewayService, value: String) {
    TalrofenSettings.getDataStore(gatewayService.settings.context).edit { it[SetKeyLambdaY.key] = value }
}
