/*
 * Passes each linkState value of the Iridium manager to handleConnectionState, labelled "iridium".
 */
package app.gateway

import app.transport.spp.IridiumManager
import net.talrofen.android.service.GatewayService

private suspend fun GatewayService.collectManagerFlow(manager: IridiumManager) {
        manager.linkState.collect { state -> handleConnectionState("iridium", state) }
    }
