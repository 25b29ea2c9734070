package app.gateway

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import net.talrofen.android.service.GatewayService

/** Runs [MessageIdPruneJob] once on the service's scope (drops LXMF message ids older than 30 days). */
fun launchMessageIdPrune(service: GatewayService): Job =
    service.scope.launch { MessageIdPruneJob(service).run() }
