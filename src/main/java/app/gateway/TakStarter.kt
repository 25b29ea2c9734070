package app.gateway

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import net.talrofen.android.service.GatewayService

/**
 * Runs the TAK initializer on the service's scope (TakInitializer.kt: the CoT emitter from the TAK
 * settings and, while TAK is on, the TAK bridge); GatewayService calls it from its start. Returns at once.
 */
fun launchTak(service: GatewayService): Job = service.scope.launch { initialize(service) }
