/*
 * Runs the handover polling and the Iridium retry loop alongside a collector of the session's
 * owner, all within one coroutine scope.
 */
package app.gateway

import app.ble.ClientSession
import app.transport.spp.Destination
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import net.talrofen.android.service.GatewayService

/** Runs the session's helper coroutines and follows changes of its owner. */
internal class NodeStateCollector2(
    private val session: ClientSession,
    private val service: GatewayService,
    private val nodeId: String,
    private val destination: Destination,
) {
    suspend fun run() {
        // coroutineScope returns only when all three children end, and cancelling run, as
        // collectLatest in ConfigFlowStarter does, cancels all of them together.
        coroutineScope {
            launch { HandoverPollCoroutine(session).run() }
            launch { IridiumLinkRetry(session, service, nodeId).run() }
            session.owner.collect(
                NodeStateCollector(service, nodeId, session, destination)
            )
        }
    }
}
