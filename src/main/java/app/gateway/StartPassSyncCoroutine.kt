package app.gateway

import app.ble.BleNodeManager
import app.ble.ClientSession
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import net.talrofen.android.service.GatewayService

// Pushes fresh pass windows to the node whenever its session or the pass list changes.
internal suspend fun startPassSync(node: BleNodeManager) {
    // collectLatest cancels a send still running when a newer session or pass list arrives.
    combine(node.activeSessionFlow as Flow<*>, GatewayService.predictedPasses) { session, passes -> Pair(session as ClientSession?, passes) }
        .collectLatest { passWindowSync(it) }
}
