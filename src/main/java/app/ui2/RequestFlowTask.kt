/*
 * Suspends while collecting, handing each incoming packet with the request to ifOkHandler.
 */
package app.ui2

import app.ble.BleNodeManager

suspend fun requestFlowTask(store: BleNodeManager, request: V.t_2) {
    store.incomingPacketsFlow.collect { packet ->
        ifOkHandler(packet, request)
    }
}
