/*
 * Asks the SOS manager whether a stored message delivery passes its check.
 */
package app.gateway

import net.talrofen.android.data.MessageDeliveryEntity
import net.talrofen.android.service.GatewayService

suspend fun GatewayService.DeliveryCheckTask(delivery: MessageDeliveryEntity): Boolean {
    // With no SOS manager present, the delivery counts as checked and true is returned.
    val mgr = sosManager ?: return true
    return mgr.checkDelivery(delivery)
}
