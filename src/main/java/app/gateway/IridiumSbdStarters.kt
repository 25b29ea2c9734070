@file:JvmName("IridiumSbdStarters")

package app.gateway

import android.util.Log
import app.ble.BleNodeManager
import app.transport.spp.Destination
import app.transport.spp.LinkState
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import net.talrofen.android.bt.IridiumSpp
import net.talrofen.android.data.MessageDeliveryDao
import net.talrofen.android.service.GatewayService

/**
 * Follows the node's Iridium pipe on the service's scope (ConfigFlowStarter): while the node
 * offers its modem, the satellite switch is on and the service runs, the 9603 driver [sbd] is
 * connected over the pipe once the node hands the modem to the phone.
 */
fun launchIridiumNodeLink(service: GatewayService, node: BleNodeManager, sbd: Destination): Job =
    service.scope.launch { ConfigFlowStarter(node, service, sbd).run() }

/**
 * The 9603's mailbox: each request on [Destination.events] (GatewayService.restartSessions: the
 * link coming up, through ConnectionStateCollector 5, or ServiceAccessor.triggerSync) marks the
 * check running and runs one mailbox check (IridiumMailboxCheck); what it fetches reaches
 * [Destination.messages].
 */
fun launchIridiumMailbox(service: GatewayService, sbd: Destination): Job =
    service.scope.launch {
        launch {
            sbd.events.collect {
                GatewayService.updateModemState(service, true)
                service.iridiumMailboxCheck()
            }
        }
        sbd.linkState.collect(ConnectionStateCollector(service, 5))
    }

/** SEND_IRIDIUM: stores the message and queues it for iridium_0 (IridiumSendCoroutine). */
fun launchSendIridium(service: GatewayService, recipient: String, text: String): Job =
    service.scope.launch {
        try {
            IridiumSendCoroutine(recipient, text, service).run()
        } catch (e: Exception) {
            Log.w("TalroFen", "SEND_IRIDIUM to $recipient failed: $e")
        }
    }

/**
 * The dispatcher's iridium_0 send (GatewayService.deliverMessage): [payload] goes into the 9603's
 * outgoing buffer (SBDWB) and out in one SBDIX session; a message waiting at the gateway comes in
 * on the same session. Not now while the link is down, another session holds the modem or no
 * satellite took the message (the MO status of SBDIX above 4); never when it is too long. The
 * delivery [id]'s sat_ref becomes the MOMSN, by which the Hub acknowledges it (HubProviders).
 */
suspend fun deliverToIridium(sbd: Destination?, payload: ByteArray, dao: MessageDeliveryDao, id: Long): String? {
    if (sbd == null || sbd.state.value != LinkState.Connected) return "not-now:60000 iridium_0 is not connected"
    if (payload.isEmpty() || payload.size > IridiumSpp.MO_MAX) {
        return "never:${payload.size} B does not fit a 9603 message (1..${IridiumSpp.MO_MAX} B)"
    }
    val outcome = sbd.check {
        if (!sbd.sendRaw(payload)) return@check "the 9603 did not take the message (SBDWB)"
        val result = sbd.sbdixSession() ?: return@check "the 9603 did not answer SBDIX"
        if (!result.sent) return@check "not-now:60000 no satellite took the message (MO status ${result.moStatus})"
        Log.i("TalroFen", "Iridium 9603: ${payload.size} B sent as MOMSN ${result.momsn}")
        dao.setSatRef(id, result.momsn.toString(), System.currentTimeMillis())
        if (result.mtStatus == 1 && result.mtLength > 0) sbd.receive("send session")
        SENT
    } ?: return "not-now:15000 another session holds the 9603"
    return if (outcome == SENT) null else outcome
}

private const val SENT = "sent"
