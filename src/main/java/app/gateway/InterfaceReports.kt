package app.gateway

import android.util.Log
import app.ble.BleNodeManager
import app.dispatch.InterfaceCallbacks
import app.transport.spp.Destination
import app.transport.spp.ModemLink
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import net.talrofen.android.service.GatewayService

/**
 * Starts, on the service's scope, what keeps the interface manager current: the interfaces the
 * settings switch off are disabled once (ServiceSettingsChecker) and sms_0 is online otherwise, the Iridium 9704 modem's state
 * (StatusFlowCollector) and status texts (StatusFlowDispatcher), and the 9603 modem's link state (GatewayService.onConnectionState) and
 * status texts (SessionStarter) are reported as they change; the 9603's link state and signal
 * become its status notification (ModemFlowCombiner) and the 9704's signal its "sees a satellite"
 * notice (StatusFlowCollector2). Cancelled with the scope.
 */
fun startInterfaceReports(
    service: GatewayService,
    manager: InterfaceCallbacks,
    sbd: Destination,
    jspr: ModemLink,
): Job = service.scope.launch {
    launch {
        try {
            ServiceSettingsChecker(service, manager).run()
            // SMS needs no link: the phone's sms_0 is up unless the checker switched it off.
            manager.setOnline("sms_0")
        } catch (e: Exception) {
            Log.w("TalroFen", "Interface settings not applied: ${e.message}")
        }
    }
    launch { StatusFlowCollector(jspr, manager).run() }
    launch { StatusFlowDispatcher(jspr, manager).run() }
    launch { SessionStarter(sbd, manager).run() }
    launch { sbd.states.collect { service.onConnectionState(it) } }
    launch { ModemFlowCombiner(sbd, service).run() }
    launch { StatusFlowCollector2(jspr, service).run() }
}

/** Reports the BLE node's link to the interface manager as mesh_0 (InterfaceStatusCollector kind 0). */
fun reportMeshLink(service: GatewayService, manager: InterfaceCallbacks, node: BleNodeManager): Job = service.scope.launch {
    @Suppress("UNCHECKED_CAST")
    (node.connectionStateFlow as StateFlow<Any?>).collect(InterfaceStatusCollector(manager, 0))
}
