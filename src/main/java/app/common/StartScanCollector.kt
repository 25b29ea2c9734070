package app.common

import android.util.Log
import app.ble.BleNodeManager
import app.ble.MeshNodeInfo
import app.ble.NodeSections
import app.ble.PacketCodec
import app.gateway.BatteryTrendJob
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collects the manager's FromRadio buffers (kind 5, the only kind created): the link's signal and
 * neighbor samples, then the decoded message into the manager's state: our node, the node list
 * (one entry per node number, the newest wins), the device's firmware version, its LoRa config (into
 * the session's NodeSections) and the last text or alert;
 * a node's device metrics go to its battery trend (BatteryTrendJob).
 */
class StartScanCollector(private val owner: BleNodeManager, private val kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        val data = value as ByteArray
        BleNodeManager.onFromRadio(owner, data)
        val r = PacketCodec.decodePacket(data) ?: return
        r.myInfo?.let { me ->
            owner.myNodeState.value = me
            // Each buffer is emitted from its own coroutine, so our node's node_info may come first.
            @Suppress("UNCHECKED_CAST")
            (owner.nodeList.value as List<MeshNodeInfo>).firstOrNull { it.nodeNum == me.myNodeNum }?.let { own ->
                owner.longName.value = own.longName
                owner.shortName.value = own.shortName
            }
        }
        r.nodeInfo?.let { info ->
            // Buffers are handled concurrently: retry until no other writer's entry is lost.
            do {
                val current = owner.nodeList.value
                @Suppress("UNCHECKED_CAST")
                val nodes = (current as List<MeshNodeInfo>).filter { it.nodeNum != info.nodeNum } + info
            } while (!owner.nodeList.compareAndSet(current, nodes))
            val me = owner.myNodeState.value as app.ble.MyNodeInfo?
            if (me != null && me.myNodeNum == info.nodeNum) {
                owner.longName.value = info.longName
                owner.shortName.value = info.shortName
            }
        }
        r.deviceMetadata?.let { owner.firmwareVersion.value = it.firmwareVersion }
        r.config?.takeIf { it.hasLora() }?.let { c ->
            val s = owner.sessionConfig.value as NodeSections?
            owner.sessionConfig.value = NodeSections(s?.device, c.lora, s?.position, s?.power, s?.bluetooth, s?.network, s?.primaryChannel)
        }
        r.textMessage?.let { owner.lastMessage.value = it }
        r.alert?.let { owner.lastMessage.value = it }
        // The node's notices (e.g. its answer to an update request) go to the text replies the
        // firmware update waits for (UpdateStatusCollector).
        @Suppress("UNCHECKED_CAST")
        r.clientNotification?.let { (owner.telemetryBuffer as kotlinx.coroutines.flow.MutableSharedFlow<Any?>).tryEmit(it) }
        r.telemetry?.let { t ->
            try {
                BatteryTrendJob(t.from, owner.gatewayService, t.batteryLevel, t.voltage).run()
            } catch (e: Exception) {
                Log.w("TalroFen", "Node battery not stored: ${e.message}")
            }
        }
    }
}
