/*
 * Hands every modem link write failure to one ModemWriteFailureCollector, so its reconnect
 * cooldown timestamp persists across failures; run ends only by exception.
 */
package app.gateway

import app.ble.NodeConnection
import app.transport.spp.ModemLink
import net.talrofen.android.service.GatewayService

class NodeHandoverCoroutine(
    private val nodeConnection: NodeConnection,
    private val modemLink: ModemLink,
    private val service: GatewayService
) {

    suspend fun run(): Nothing {
        modemLink.writeFailures.collect(ModemWriteFailureCollector(service, modemLink, nodeConnection))
    }
}
