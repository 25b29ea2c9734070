package app.gateway

import app.transport.spp.Destination
import app.transport.spp.SessionResult
import net.talrofen.android.service.GatewayService

/**
 * One mailbox check on the 9603: an SBDIX session that reads every waiting message; the messages
 * reach the gateway through [Destination.messages].
 */
internal suspend fun mailboxSession(modem: Destination, service: GatewayService): SessionResult {
    val result = modem.runSession("mailbox check")
    android.util.Log.i("TalroFen", "Iridium mailbox session: $result")
    return result
}
