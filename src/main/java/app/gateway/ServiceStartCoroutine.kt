/*
 * Runs the service's static start-up routine and returns its result unchanged.
 */
package app.gateway

import net.talrofen.android.service.GatewayService

class ServiceStartCoroutine(
    private val service: GatewayService,
) {
    suspend fun run(): Any {
        return GatewayService.startUp(service)
    }
}
