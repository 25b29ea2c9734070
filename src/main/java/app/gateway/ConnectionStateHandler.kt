package app.gateway

import app.transport.spp.Destination
import net.talrofen.android.service.GatewayService

/**
 * Resets the node work for each combined state and starts it again only when both
 * flags are set; otherwise the session is released.
 */
internal class ConnectionStateHandler(
    private val destination: Destination, private val service: GatewayService) {
    suspend fun handle(identity: NodePipeWish) {
        val state = identity.pipe
        // Teardown runs before the null check, so even a null session clears the previous work.
        this.destination.clear()
        GatewayService.iridiumModem?.detach()
        if (state == null) return
        val c = identity.enabled
        val b0 = identity.wanted
        val d = identity.modem
        state.prepare()
        // Under collectLatest this suspends until the next combined state cancels it.
        if (c && b0) NodeStateCollector2(state, service, d, destination).run() else state.release()
    }
}
