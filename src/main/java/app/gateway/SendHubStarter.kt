package app.gateway

import android.util.Log
import app.relay.HubMessenger
import app.relay.RefusedResult
import kotlinx.coroutines.launch
import net.talrofen.android.service.GatewayService

/**
 * SEND_HUB: hands [text] for [recipient] to the hub messenger on the service's scope; it is stored
 * as a hub message and published when the Hub is connected (HubMessenger.sendTo). A refusal or a
 * failure (e.g. the database insert) is logged, not thrown.
 */
fun launchSendHub(service: GatewayService, messenger: HubMessenger, recipient: String, text: String) =
    service.scope.launch {
        try {
            val result = messenger.sendTo(recipient, text)
            if (result is RefusedResult) Log.w("TalroFen", "Hub message refused: ${result.reason}")
        } catch (e: RuntimeException) {
            Log.w("TalroFen", "Hub message not sent: ${e.message}", e)
        }
    }
