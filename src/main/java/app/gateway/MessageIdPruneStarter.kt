package app.gateway

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import net.talrofen.android.service.GatewayService

/**
 * Runs the start-up prunes once on the service's scope: LXMF message ids ([MessageIdPruneJob])
 * and warnings (pruneOldWarnings), each older than 30 days.
 */
fun launchMessageIdPrune(service: GatewayService): Job =
    service.scope.launch {
        MessageIdPruneJob(service).run()
        service.pruneOldWarnings()
    }
