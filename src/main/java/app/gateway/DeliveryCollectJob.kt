package app.gateway

import app.transport.spp.ModemLink
import net.talrofen.android.service.GatewayService

/** Hands every delivery report from [link] to the service, for as long as it is collected. */
internal suspend fun GatewayService.DeliveryCollectJob(link: ModemLink) {
    // Suspends until the flow ends or the job is cancelled.
    link.deliveries.collect { onModemDelivery(it) }
}
