/*
 * Passes each value from the Iridium manager's states flow to handleConnectionState, labelled
 * "Iridium 9603N".
 */
package app.gateway

import app.transport.spp.IridiumManager
import net.talrofen.android.service.GatewayService

private suspend fun GatewayService.collectGatewayStateTask(manager: IridiumManager) {
        manager.states.collect { state -> handleConnectionState("Iridium 9603N", state) }
    }
