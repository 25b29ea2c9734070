package app.gateway

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import net.talrofen.android.service.GatewayService

/**
 * Makes and starts the Hub reporter from the settings on the service's scope (see initHubReporter);
 * GatewayService calls it once the database is open. Returns at once.
 */
fun launchHubReporter(service: GatewayService): Job = service.scope.launch { initHubReporter(service) }
