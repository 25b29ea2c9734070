/*
 * Calls reconnect(false) on the SPP link only while it reports Connected.
 */
package app.gateway

import app.transport.spp.LinkState
import app.transport.spp.SppClient

internal suspend fun reconnectIfConnected(client: SppClient) {
    if (client.linkState.value == LinkState.Connected) {
        client.reconnect(false)
    }
}
