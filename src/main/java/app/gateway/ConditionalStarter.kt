/*
 * Starts the gateway service only when shouldStart accepts the given configuration map.
 */
package app.gateway

import net.talrofen.android.service.GatewayService

internal suspend fun GatewayService.startIfConfigured(configured: Map<String, String>) {
    if (shouldStart(configured)) start()
}
