/*
 * Stores a received selrelix text as an incoming message, keyed by a short peer id.
 */
package app.gateway

import app.mesh.rns.RnsPacket
import net.talrofen.android.data.Message
import net.talrofen.android.service.GatewayService

private suspend fun GatewayService.saveSelrelixMessage(packet: RnsPacket, text: String) {
    // The peer id is destHash written as two hex digits per element, cut to 8 characters.
    db.messageDao().insert(
        Message(
            System.currentTimeMillis(), "selrelix", "rx",
            packet.destHash.joinToString("") { "%02x".format(it) }.take(8), null,
            text, null, false, false, null, 1952
        )
    )
}
