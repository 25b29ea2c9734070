package app.ui2

import app.ble.BleNodeManager
import app.flow.ScheduledRequest
import app.state.DeviceRegistry

suspend fun scheduleBridgeSync(service: BleNodeManager, request: DeviceRegistry) {
    // collect suspends until the flow completes or this coroutine is cancelled.
    service.incomingPacketsFlow.collect(
        ScheduledRequest(request, 4)
    )
}
