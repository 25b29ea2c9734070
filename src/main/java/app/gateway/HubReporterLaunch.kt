package app.gateway

import app.relay.HubMessenger
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import net.talrofen.android.service.GatewayService

/**
 * Makes and starts the Hub reporter from the settings on the service's scope (see initHubReporter),
 * then the Hub relay tunnel (HubRelayStarter); GatewayService calls it once the database is open.
 * Returns at once.
 */
fun launchHubReporter(service: GatewayService): Job = service.scope.launch {
    initHubReporter(service)
    HubRelayStarter(service).run()
}

/**
 * Runs the hub messenger's pass every 30 s (HubRetryLoop: outbox, owed events, reconcile,
 * give-ups) on the service's scope; GatewayService.bindHubReporter starts it once messaging is
 * attached. Returns at once.
 */
fun launchHubRetryLoop(service: GatewayService, messenger: HubMessenger): Job =
    service.scope.launch { HubRetryLoop(service.scope, messenger).run() }
