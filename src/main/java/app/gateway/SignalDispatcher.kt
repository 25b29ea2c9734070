/*
 * Forwards every connection state the route emits to onConnectionState, suspending until that flow
 * completes.
 */
package app.gateway

import app.transport.spp.Destination
import net.talrofen.android.service.GatewayService

private suspend fun GatewayService.dispatchTransportSignal(
    route: Destination,
) {
    route.states.collect { onConnectionState(it) }
}
