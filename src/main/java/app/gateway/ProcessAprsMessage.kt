package app.gateway

import app.aprs.AprsPacket
import kotlinx.coroutines.flow.first
import net.talrofen.android.data.Message
import net.talrofen.android.data.NodePosition
import net.talrofen.android.service.GatewayService

internal suspend fun GatewayService.processAprsMessage(packet: AprsPacket, raw: String) {
    // Log to database
    db.messageDao().insert(Message(
        System.currentTimeMillis(), "aprs", "rx",
        packet.callsign, null, raw, null, false, false, null, 1952))

    // Check for commands addressed to the configured bridge call
    if (packet.label == ':' && packet.text.isNotEmpty()) {
        var bridgeCall = settings.aprsBridgeCall.first()
        val ssid = settings.aprsBridgeSsid.first()
        // A blank or "0" SSID means the bare call; SSID 7 gives "CALL-7".
        if (!ssid.isBlank() && ssid != "0") {
            bridgeCall = "$bridgeCall-$ssid"
        }
        // A case-insensitive exact match on the addressee (the parser trimmed its padding).
        if (packet.service.equals(bridgeCall, ignoreCase = true)) {
            handleAprsCommand(bridgeCall, packet.callsign, packet.text)
        }
    }

    // Update APRS node position if position data present
    if (packet.lat != 0.0 && packet.lon != 0.0) {
        // The node number is the callsign hash masked to an unsigned 32-bit value.
        db.nodePositionDao().insert(NodePosition(
            packet.callsign.hashCode().toLong() and 0xFFFFFFFFL,
            packet.callsign,
            packet.lat,
            packet.lon,
            0
        ))
    }

    // Route to gateway bus
    val message = GatewayMessage(text = raw, source = packet.callsign, interfaces = listOf("aprs_0"))
    dispatcher?.dispatch("aprs_0", message, raw.toByteArray())
    interfaceCallbacks?.onReceived("aprs_0")
}
