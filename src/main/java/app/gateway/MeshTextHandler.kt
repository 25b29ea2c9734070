package app.gateway

import app.ble.BleNodeManager
import app.ble.LinkState
import app.ble.MeshNodeInfo
import app.ble.PacketCodec
import app.warnings.WarningParser
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import net.talrofen.android.ble.`MeshtasticProtocol$MeshTextMessage`
import net.talrofen.android.data.Message
import net.talrofen.android.service.GatewayService

/**
 * A text the node heard on the mesh (GatewayService.handleMeshText): a warning (an alert, or a
 * relayed warning on the text port, as WarningParser.parseByType reads them) goes to the warning
 * handler, which stores, deduplicates and shows it; any other text is stored as a received mesh
 * message, from the sender's node id to "^all" or to the node it was sent to.
 */
suspend fun handleMeshText(service: GatewayService, message: `MeshtasticProtocol$MeshTextMessage`, senderName: String?) {
    val sender = PacketCodec.formatNodeId(message.from)
    val text = message.text
    if (WarningParser.parseByType(message.portnum, text) != null) {
        service.warningStep?.handle(sender, senderName, message.portnum, text)
        return
    }
    val to = if (message.to == 0xFFFFFFFFL) "^all" else PacketCodec.formatNodeId(message.to)
    service.db.messageDao().insert(Message(0L, System.currentTimeMillis(), "mesh", "rx", sender, to, text, "", false, false, ""))
}

/**
 * The dispatcher's mesh_0 send (GatewayService.deliverMessage): [text] goes out to node [to]
 * (0xFFFFFFFF: all) through the node; "not-now" while no node is connected, so the row waits.
 */
suspend fun deliverToMesh(node: BleNodeManager?, text: String, to: Long): String? {
    if (node == null || node.connectionState.value != LinkState.Connected) return "not-now:60000 mesh_0 is not connected"
    node.writeToRadio(PacketCodec.encodeTextMessage(to, text))
    return null
}

/** Hands each text the node passes on (its last message) to [handleMeshText], named by the node list. */
fun launchMeshTexts(service: GatewayService, node: BleNodeManager): Job = service.scope.launch {
    @Suppress("UNCHECKED_CAST")
    (node.lastMessageFlow as StateFlow<`MeshtasticProtocol$MeshTextMessage`?>).collect { message ->
        if (message != null) {
            @Suppress("UNCHECKED_CAST")
            val name = (node.nodeList.value as List<MeshNodeInfo>).firstOrNull { it.nodeNum == message.from }?.longName
            handleMeshText(service, message, name)
        }
    }
}
