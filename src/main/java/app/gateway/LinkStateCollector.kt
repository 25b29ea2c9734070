/*
 * When a destination is set, collects its handle into a ConnectionStateCollector; a null
 * destination or a null handle does nothing.
 */
package app.gateway

import net.talrofen.android.service.GatewayService

internal class LinkStateCollector(
    private val gateway: GatewayService,
) {
    suspend fun run() {
        val dest = GatewayService.destination ?: return
        dest.handle?.collect(
            ConnectionStateCollector(gateway, 4),
        )
    }
}
