/*
 * Asks the service's settings object to refresh itself and does nothing else.
 */
package app.gateway

import net.talrofen.android.service.GatewayService

private suspend fun GatewayService.refreshSettings() {
    settings.refresh()
}
