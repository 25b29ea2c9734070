package app.gateway

import app.ble.MeshRouting
import net.talrofen.android.service.GatewayService

// A zero error code counts as delivered.
internal suspend fun GatewayService.reportDelivery(routing: MeshRouting) {
    // When pacer is null the acknowledgement is skipped.
    pacer?.acknowledge("mesh", routing.requestId, routing.errorCode == 0)
}
