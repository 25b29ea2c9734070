package app.gateway

import app.ble.BleNodeManager
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import net.talrofen.android.service.GatewayService

/*
 * The service's jobs that follow a setting, started on its scope from GatewayService.startParts,
 * and the blocks its lambdas launch.
 */

/** Keeps the service's security mode on the satellite_chain setting ([SatelliteChainSettingJob]). */
fun launchSatelliteChainSetting(service: GatewayService): Job =
    service.scope.launch { service.SatelliteChainSettingJob() }

/** Reconnects to the saved node when the service starts ([NodeReconnect]). */
fun launchNodeReconnect(service: GatewayService, node: BleNodeManager): Job =
    service.scope.launch { NodeReconnect(service, node).run() }

/** Saves the node that CONNECT_MESH names (blank on DISCONNECT_MESH), which [NodeReconnect] reads. */
fun saveNodeAddress(service: GatewayService, address: String): Job =
    service.scope.launch { service.settings.setNodeAddress(address) }

/** SecurityModeProvider kind 1's block: restarts the service half a second later (restartAfterDelay). */
class DelayedCleanup(private val service: GatewayService, completion: Any?) : L2.e_2 {
    override fun invoke(p1: Any?, p2: Any?): Any? = runBlock(p2) { service.restartAfterDelay() }
}
