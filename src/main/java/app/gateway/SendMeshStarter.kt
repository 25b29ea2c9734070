package app.gateway

import android.util.Log
import app.ble.BleNodeManager
import kotlinx.coroutines.launch
import net.talrofen.android.service.GatewayService

/**
 * SEND_MESH: sends [text] through [node] on the service's scope. [recipient] is as the senders
 * put it: '!' plus eight hex digits names one node, anything else ("^all") is a broadcast
 * (0xFFFFFFFF). A failure (e.g. the database insert) is logged, not thrown.
 */
fun launchSendMesh(service: GatewayService, node: BleNodeManager, text: String, recipient: String?) =
    service.scope.launch {
        val nodeNum = recipient?.takeIf { it.length == 9 && it[0] == '!' }?.substring(1)?.toLongOrNull(16)
        try {
            service.sendMeshMessage(text, nodeNum ?: 0xFFFFFFFFL, node)
        } catch (e: RuntimeException) {
            Log.w("TalroFen", "Mesh message not sent: ${e.message}", e)
        }
    }
