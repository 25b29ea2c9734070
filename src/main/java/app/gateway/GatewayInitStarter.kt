package app.gateway

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import net.talrofen.android.service.GatewayService

/** Runs GatewayInitializer (audit signer, local API) on the service's scope, off the main thread. */
fun launchGatewayInit(service: GatewayService) = service.scope.launch(Dispatchers.IO) { GatewayInitializer(service).run() }
