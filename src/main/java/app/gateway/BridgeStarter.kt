package app.gateway

import app.dispatch.BridgeService
import app.dispatch.ConnectionState
import net.talrofen.android.data.AppDatabase
import net.talrofen.android.service.GatewayService

/**
 * Makes the transports' health scorer once the database is open and holds it where its readers
 * look (GatewayService.bridge for the diagnostics screen, bridgeService for the local API): the
 * interfaces and their state come from the service's interface tracker. No interface reports signal
 * bars, so each counts 0.
 */
fun startBridge(db: AppDatabase) {
    val bridge = BridgeService(
        db.messageDeliveryDao(),
        { GatewayService.interfaces?.interfaces().orEmpty().map { it.id } },
        { 0 },
        { id -> GatewayService.interfaces?.connections?.get(id)?.state == ConnectionState.Online },
    )
    GatewayService.bridge = bridge
    GatewayService.bridgeService = bridge
}
