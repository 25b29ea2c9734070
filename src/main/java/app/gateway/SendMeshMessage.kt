package app.gateway

import app.ble.BleNodeManager
import app.ble.PacketCodec
import app.cot.CotContact
import app.cot.CotDetail
import app.cot.CotEvent
import app.cot.CotFactory
import app.cot.CotPoint
import app.cot.CotRemarks
import net.talrofen.android.data.Message
import net.talrofen.android.service.GatewayService
import java.util.Date

/**
 * Sends a mesh text message to a specific node or, for destination 0xFFFFFFFF, to all nodes,
 * stores it as sent and mirrors it as a CoT chat event.
 * @param text The message text to send.
 * @param destinationId The destination node ID.
 */
internal suspend fun GatewayService.sendMeshMessage(
    text: String,
    destinationId: Long,
    node: BleNodeManager
) {
    val data = PacketCodec.encodeTextMessage(destinationId, text)
    // Broadcast 0xFFFFFFFF has no single node to ask for info.
    if (destinationId != 0xFFFFFFFFL) {
        node.requestNodeInfo(destinationId)
    }
    node.writeToRadio(data)

    val dao = db.messageDao()
    // Broadcasts are stored as "^all", others by the formatted node ID.
    val toStr = if (destinationId == 0xFFFFFFFFL) "^all" else PacketCodec.formatNodeId(destinationId)
    dao.insert(Message(0L, System.currentTimeMillis(), "mesh", "tx", "self", toStr, text, "", false, false, ""))
    // Without a CoT factory the message is only sent and stored.
    GatewayService.cotEmitter?.let { factory ->
        val dtg = Date()
        // The suffix is the time in ms in base 36, e.g. 1000 gives "rs", so each chat uid differs.
        val uid = "${factory.uid}-CHAT-${java.lang.Long.toString(dtg.time, 36)}"
        val time = CotFactory.formatTime(dtg)
        // The chat event goes stale after 300 s; 9999999 errors mark the position as unknown.
        factory.emit(CotEvent(
            uid,
            "b-t-f",
            "h-g-i-g-o",
            time,
            time,
            CotFactory.formatTimeOffset(dtg, 300),
            CotPoint(0.0, 0.0, 0.0, 9999999.0, 9999999.0),
            CotDetail(
                CotContact(factory.callsign, ""), null, null, null, null,
                CotRemarks(factory.callsign, text, "", ""), null, null, null, 0x39e
            )
        ))
    }
}
