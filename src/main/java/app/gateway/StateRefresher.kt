/*
 * Routes this destination's events into the shared destinationEventCollector until collection
 * ends.
 */
package app.gateway

import app.transport.spp.Destination

private suspend fun Destination.StateRefresher() {
    events.collect(GatewayFlowCollector.destinationEventCollector)
}
