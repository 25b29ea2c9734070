/*
 * Re-sends the last known location to the service once a minute until the coroutine is cancelled.
 */
package app.gateway

import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import net.talrofen.android.service.GatewayService

/** Pushes the last known location once a minute while active. */
internal class LocationUpdater(private val service: GatewayService) {
    suspend fun run() {
        while (currentCoroutineContext().isActive) {
            delay(60_000L)
            // Skips a round while no location is known, so the next try comes a full minute later.
            val last = GatewayService.lastLocation.value ?: continue
            GatewayService.updateLocation(service, last)
        }
    }
}
