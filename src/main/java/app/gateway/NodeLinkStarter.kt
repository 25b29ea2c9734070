package app.gateway

import app.ble.BleNodeManager
import app.ble.NodeConnection
import app.dispatch.InterfaceCallbacks
import kotlinx.coroutines.launch
import net.talrofen.android.service.GatewayService

/**
 * Follows the BLE node's link on the service's scope: its error texts become the detail line of
 * mesh_0 ([CommandFlowCollector]) and each change of its connection state posts the gateway
 * notification again ([MonitorCollectJob]). Both run until the scope is cancelled.
 */
fun launchNodeLinkWatch(service: GatewayService, manager: InterfaceCallbacks, node: BleNodeManager) {
    service.scope.launch { CommandFlowCollector(NodeConnection(node), manager).run() }
    service.scope.launch { MonitorCollectJob(node, service).run() }
}
