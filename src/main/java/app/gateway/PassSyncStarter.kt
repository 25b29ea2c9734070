package app.gateway

import app.ble.BleNodeManager
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import net.talrofen.android.service.GatewayService

/**
 * Starts the pass window sync on the service's scope: whenever [node]'s session or the predicted
 * passes change, the soonest eight passes go to the node. Runs until the scope is cancelled.
 */
fun launchPassSync(service: GatewayService, node: BleNodeManager): Job =
    service.scope.launch { startPassSync(node) }
