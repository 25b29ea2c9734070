package app.gateway

import net.talrofen.android.service.GatewayService

/** Startup task: starts the SOS component if it has been created. */
internal suspend fun startService(service: GatewayService) {
    // Does nothing while sos is null, so starting before it exists is silently skipped.
    service.sos?.start()
}
