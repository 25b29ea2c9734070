package app.gateway

import app.ble.BleNodeManager
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import net.talrofen.android.service.GatewayService

// Pushes fresh pass windows to the node whenever its session or the pass list changes.
internal suspend fun startPassSync(node: BleNodeManager) {
    // collectLatest cancels a send still running when a newer session or pass list arrives.
    combine(node.session, GatewayService.passWindows) { session, passes -> Pair(session, passes) }
        .collectLatest { passWindowSync(it) }
}
