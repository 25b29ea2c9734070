package app.gateway

import android.util.Log
import app.ble.ClientSession
import app.ble.NodeOwner
import app.transport.NodePipeTransport
import kotlinx.coroutines.delay
import net.talrofen.android.service.GatewayService

/**
 * While the phone owns the node, keeps trying to set the Iridium 9704 up over the
 * node's pipe, doubling the wait after each handover up to two minutes.
 */
internal class IridiumLinkRetry(
    private val state: ClientSession,
    private val service: GatewayService,
    private val nodeId: String,
) {
    suspend fun run() {
        var wait = 15_000L
        while (true) {
            delay(wait)
            // With no modem the loop keeps its current wait and checks again after the next delay.
            val m = GatewayService.iridiumModem ?: continue
            val nodeUp = state.owner.value == NodeOwner.Phone && GatewayService.ownsNode(service, nodeId, state)
            if (!nodeUp) {
                // Whenever the phone does not own the node, the backoff starts over at 15 s.
                wait = 15_000L; continue
            }
            when (m.state.value.ordinal) {
                0 -> {
                    val handed = m.attach(NodePipeTransport(state))
                    if (handed) Log.i("TalroFen", "Iridium: setting up the 9704 over the node's pipe again")
                    // The wait grows only after a handover: 15, 30, 60, 120 s, then stays at 120
                    // s.
                    wait = if (handed) (wait * 2).coerceAtMost(120_000L) else wait
                }

                4 -> wait = 15_000L
                else -> {}
            }
        }
    }
}
