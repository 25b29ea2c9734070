package app.gateway

import android.util.Log
import kotlinx.coroutines.launch
import net.talrofen.android.service.GatewayService

/**
 * SEND_TAK: sends [text] as a TAK GeoChat reply to [recipient] ("tak:<uid>#<callsign>", as the
 * senders put it) on the service's scope; the reply is stored as sent or not sent (sendTakReply).
 * A failure (e.g. the database insert) is logged, not thrown.
 */
fun launchSendTak(service: GatewayService, recipient: String, text: String) =
    service.scope.launch {
        try {
            service.sendTakReply(recipient, text)
        } catch (e: RuntimeException) {
            Log.w("TalroFen", "TAK reply not sent: ${e.message}", e)
        }
    }
