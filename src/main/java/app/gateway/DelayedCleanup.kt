/*
 * Waits 500 ms, then hands this service to ServiceAccessor.scheduleRestart.
 */
package app.gateway

import kotlinx.coroutines.delay
import net.talrofen.android.service.GatewayService

internal suspend fun GatewayService.restartAfterDelay() {
    delay(500)
    ServiceAccessor.scheduleRestart(this)
}
